/*
 * Hosts the main screen: four fragment pages in a pager that users cannot swipe, switched only by
 * the bottom navigation bar. Position 1 of that bar carries a badge. initData builds the pages,
 * and fetches provinces only when none are stored in UserPrefs. createObserver then keeps the
 * badge in step with the volunteer count held by an app-wide view model, which must come from the
 * BaseApp provider.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.MainActivityBinding
import app.ext.disableLongClickOnViews
import app.ext.setBadgeCount
import app.ext.setFragmentPages
import app.ui.fragment.HomeFragment
import app.ui.fragment.MineFragment
import app.util.UserPrefs
import app.viewmodel.ScoreViewModel
import app.viewmodel.AppViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.ui.frags.VipFragment
import com.dorbelor.hotwindgk.ui.frags.VolunteerFragment
import me.hgj.jetpackmvvm.base.BaseApp

/**
 * 描述 :主页面
 */
class MainActivity : BaseActivity<ScoreViewModel, MainActivityBinding>() {

    /**
     * Bottom navigation items
     */
    private val navItemIds = arrayOf(
        R.id.navigation_home_page,
        R.id.navigation_volunteer,
        R.id.navigation_vip,
        R.id.navigation_mine
    )
    /**
     * Resolved on first access from the application's shared provider, and throws if the
     * application is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val appVMProvider =
            (application as? BaseApp)?.getAppViewModelProvider() ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        appVMProvider.get(AppViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViewPager()
        if (UserPrefs.getProvinces().isNullOrEmpty()) {
            mViewModel.loadProvinces()
        }
    }

    private fun setupViewPager() {
        val fragments = mutableListOf<Fragment>()
        // The "arg_is_edit" extra defaults to false when the launching intent lacks it.
        fragments.add(HomeFragment(intent.getBooleanExtra("arg_is_edit", false)))
        fragments.add(VolunteerFragment())
        fragments.add(VipFragment())
        fragments.add(MineFragment())

        val viewPager = mViewBind.pager
        viewPager.setFragmentPages(this, fragments)
        // With the limit equal to the page count, every page stays in range of the current one, so
        // none is dropped when switching tabs.
        viewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so page changes come only from the navigation listener below.
        viewPager.isUserInputEnabled = false

        val nav = mViewBind.bottomNav
        nav.setItemIconTintList(null)
        nav.setItemTextAppearanceActive(R.style.navigation_selected_text)
        nav.setItemTextAppearanceInactive(R.style.navigation_normal_text)
        nav.disableLongClickOnViews(navItemIds)
        // The badge at position 1 starts at 0 until createObserver supplies the live count.
        nav.setBadgeCount(1, 0)

        // navItemIds order matches the fragments order, so item n selects page n, and returning
        // true marks the item selected.
        nav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                navItemIds[0] -> {
                    viewPager.setCurrentItem(0)
                }
                navItemIds[1] -> {
                    viewPager.setCurrentItem(1)
                }
                navItemIds[2] -> {
                    viewPager.setCurrentItem(2)
                }
                navItemIds[3] -> {
                    viewPager.setCurrentItem(3)
                }
            }
            true
        }
    }

    override fun initListener() {

    }

    override fun createObserver() {
        // The safe call skips observing when volunteerCount is null, leaving the badge at 0.
        appViewModel.volunteerCount?.observe(this) { count ->
            mViewBind.bottomNav.setBadgeCount(1, count)
        }
    }
}
