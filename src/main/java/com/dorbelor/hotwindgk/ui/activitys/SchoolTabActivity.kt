/*
 * Shows three school recommendation tabs, one RecommendSchoolFragment per strategy (reach, stable,
 * safe), in a ViewPager2 bound to a TabLayout. Above the tabs is a header with the selected tab's
 * risk text, rank range and school count. updateSchoolInfo caches each tab's detail data in
 * recommendSchool, so switching tabs can redraw the header without fresh data. The region, type
 * and sort filters open popups only for VIP users; a choice goes to all three fragments, but only
 * the visible one reloads page 1. The volunteer-table entry mirrors the app-wide count and opens
 * VolunteerActivity with request code 2; on return, every fragment resets its paging.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.dorbelor.hotwindgk.R
import app.config.SchoolFilterConfig
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.RecommendSchoolBean
import com.dorbelor.hotwindgk.beans.SchoolDetailData
import com.dorbelor.hotwindgk.beans.StrCheckBean
import app.ui.binding.SchoolTabBinding
import app.ext.setOnClickListeners
import app.ext.setTabSelectedCallback
import app.ext.setupTabsWithPager
import app.util.UserPrefs
import app.ui.fragment.RecommendSchoolFragment
import app.viewmodel.SchoolViewModel
import app.viewmodel.AppViewModel
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import com.dorbelor.hotwindgk.widget.SelStringCheckDialog

import me.hgj.jetpackmvvm.ext.view.textString

import me.hgj.jetpackmvvm.base.BaseApp

import razerdp.basepopup.BasePopupWindow

import java.util.Objects

/**
 * The screen's state has two sources: the intent extras read in initData, and the per-tab data
 * passed to updateSchoolInfo.
 */
class SchoolTabActivity : BaseActivity<SchoolViewModel, SchoolTabBinding>() {

    /**
     * Intent extra keys that callers use to start this screen.
     */
    companion object {
        /**
         * Initial tab index; it defaults to 0 (the reach tab) when absent.
         */
        const val ARG_TYPE = "arg_type"
        /**
         * Rank text copied into addRank; it becomes an empty string when absent.
         */
        const val ARG_ADD_RANK = "arg_add_rank"
    }

    /**
     * Index of the selected tab. It picks which fragment gets openVip and which fragment reloads
     * after a filter change.
     */
    private var tabPosition = 0
    /**
     * Filled in initData in order 0, 1, 2. That list index must equal the tab position and the
     * indexes of strategyLabels and colorResIds.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Header labels indexed by tab position, so updateSchoolInfo only accepts pos 0..2.
     */
    private val strategyLabels = arrayOf("可冲击", "较稳妥", "可保底")
    /**
     * Highlight colours, paired index by index with strategyLabels.
     */
    private val colorResIds = arrayOf(R.color.color_cc, R.color.color_sz, R.color.color_bd)

    // ==================== ViewModel ====================

    /** 志愿表数据由 App 级共享 */
    private val appViewModel: AppViewModel by lazy {
        // The safe cast gives null for a non-BaseApp Application, and requireNonNull then throws
        // with this message instead of failing later.
        val app = application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        // The provider comes from the Application, so the AppViewModel instance outlives this
        // Activity and is shared with other screens.
        app!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    // ==================== 传入的排名文本 ====================

    var addRank: String = ""

    // ==================== 推荐院校数据 ====================

    private val recommendSchool = RecommendSchoolBean(null, null, null)

    // ==================== 动画 ====================
    private val fadeOutAnim by lazy {
        // Built lazily so the entry's width is already measured on first use. It shifts right by
        // half the width minus 5dp; for example, a 120px width at density 3 gives 60 - 15 = 45px.
        // fillAfter keeps it shifted and dimmed at 0.3 alpha.
        AnimationSet(true).apply {
            addAnimation(TranslateAnimation(0f, mViewBind.tvVolunteerCount.width / 2f - SizeUtils.dp2px(5f), 0f, 0f))
            addAnimation(AlphaAnimation(1f, 0.3f))
            duration = 100
            fillAfter = true
            setAnimationListener(ResetTagAnimationListener(this@SchoolTabActivity))
        }
    }
    private val fadeInAnim by lazy {
        AnimationSet(true).apply {
            // Mirror of fadeOutAnim, moving back from the same offset to 0 and from 0.3 to full
            // alpha. The offset is fixed when this is first built.
            addAnimation(TranslateAnimation(mViewBind.tvVolunteerCount.width / 2f - SizeUtils.dp2px(5f), 0f, 0f, 0f))
            addAnimation(AlphaAnimation(0.3f, 1f))
            duration = 100
            fillAfter = true
        }
    }

    // ==================== 志愿表入口动画 ====================
    /** 淡出志愿表入口 */
    fun fadeOutVolunteerCount() {
        // A non-null tag means a fade-out has already started, so repeated calls do not restart
        // it. This method never clears the tag itself.
        if (mViewBind.tvVolunteerCount.tag != null) return
        mViewBind.tvVolunteerCount.tag = 1
        mViewBind.tvVolunteerCount.startAnimation(fadeOutAnim)
    }

    /** 淡入志愿表入口 */
    fun fadeInVolunteerCount() {
        // Clearing first drops the fade-out's held end state before the fade-in starts.
        mViewBind.tvVolunteerCount.clearAnimation()
        mViewBind.tvVolunteerCount.startAnimation(fadeInAnim)
    }

    /** 重置筛选项文字 */
    fun setFilterLabels() {
        // Only restores the placeholder texts; filters already pushed into the fragments are left
        // unchanged.
        mViewBind.tvProvince.text = "地区"
        mViewBind.tvType.text = "类型"
        mViewBind.tvSortType.text = "排序"
    }

    // ==================== Activity 结果 ====================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 从志愿表页返回后通知各页
        if (requestCode == 2) {
            // Request code 2 matches the launch of VolunteerActivity. resultCode is not checked,
            // so any return, including a cancel, resets paging and delivers result code 810 to
            // every fragment.
            fragments.forEach { frag ->
                (frag as? RecommendSchoolFragment)?.let { f ->
                    f.resetPaging()
                    f.onActivityResultReceived(ActivityResult(810, null))
                }
            }
        }
        // super runs after the local dispatch, so the framework's own result handling still
        // happens.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun configStatusBar(): ImmersionBar {
        // Uses the top bar as the immersion title bar so it sits below the status bar.
        return super.configStatusBar().titleBar(mViewBind.llTopSchoolTab)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // No range check here; a value outside 0..2 reaches setCurrentItem unchanged.
        tabPosition = intent.getIntExtra(ARG_TYPE, 0)
        addRank = intent.getStringExtra(ARG_ADD_RANK) ?: ""

        val b = mViewBind
        val tabLayout = b.tablayout
        val viewPager = b.viewpager2

        // 创建三个 Fragment 并维护引用
        val fragment0 = RecommendSchoolFragment(0)
        val fragment1 = RecommendSchoolFragment(1)
        val fragment2 = RecommendSchoolFragment(2)

        // The order of adding defines the tab index for each strategy.
        fragments.add(fragment0)
        fragments.add(fragment1)
        fragments.add(fragment2)

        // 绑定 Tab + ViewPager2 适配器
        tabLayout.setupTabsWithPager(viewPager, fragments, strategyLabels, this@SchoolTabActivity)

        // Passing null only redraws the header from cached data for the new tab. The risk text is
        // set again below because updateSchoolInfo sets it only when data is non-null.
        tabLayout.setTabSelectedCallback { tab ->
            updateSchoolInfo(tab.position, null)
            tabPosition = tab.position
            // Tab 1 is amber (about 70%), tab 2 is green (about 90%), and any other position is
            // red (about 5%).
            when (tab.position) {
                1 -> {
                    mViewBind.tvTextType.apply {
                        text = "风险适中，录取概率约70%"
                        setTextColor(Color.parseColor("#F17A00"))
                        setBackgroundColor(Color.parseColor("#FCECDB"))
                    }

                }

                2 -> {
                    mViewBind.tvTextType.apply {
                        text = "风险较小，录取概率约90%"
                        setTextColor(Color.parseColor("#00996F"))
                        setBackgroundColor(Color.parseColor("#DBF6EE"))
                    }

                }

                else -> {
                    mViewBind.tvTextType.apply {
                        text = "风险较高，录取概率约5%"
                        setTextColor(Color.parseColor("#F92D43"))
                        setBackgroundColor(Color.parseColor("#FFEBED"))
                    }

                }

            }
        }

        // Opens the tab requested by the intent after the tabs and callback are wired.
        b.viewpager2.setCurrentItem(tabPosition)

        // Shows the current shared count; if the LiveData has no value yet, the text shows null.
        b.tvVolunteerCount.text = "志愿表\n(${appViewModel.volunteerCount.value})"

        // Click handlers are attached only after the fragments exist, because they index into
        // fragments.
        initViews()
    }

    // ==================== 监听器 ====================

    override fun initListener() {

    }

    override fun createObserver() {
        // Tied to this Activity's lifecycle; the text updates on every count change, including
        // changes made on other screens.
        appViewModel.volunteerCount.observe(this) { volunteerCount ->
            updateVolunteerCount(volunteerCount)
        }
    }

    private fun updateVolunteerCount(volunteerCount: Int?) {
        mViewBind.tvVolunteerCount.text = "志愿表\n($volunteerCount)"
    }

    // ==================== 初始化 UI / 视图事件 ====================

    private fun initViews() {
        // One handler for five views; imgBack is the only view that reaches the else branch.
        setOnClickListeners(
            mViewBind.imgBack,
            mViewBind.linearProvince,
            mViewBind.linearType,
            mViewBind.linearSort,
            mViewBind.tvVolunteerCount
        ) { view ->
            when (view) {
                mViewBind.linearProvince -> {
                    // Non-VIP users are sent to the current fragment's openVip. getOrNull returns
                    // null instead of throwing for a bad index.
                    if (!UserPrefs.isVip()) {
                        (fragments.getOrNull(tabPosition) as? RecommendSchoolFragment)?.openVip()
                    } else {
                        // The arrow stays flipped while the popup is open; the dismiss listener
                        // turns it back to 0.
                        mViewBind.imgJt1.rotation = 180f
                        val dialog = SelProvinceDialog(this@SchoolTabActivity).apply {

                            // The current label is passed as the selected province; at first this
                            // is the placeholder text.
                            setProvinces(
                                null, ProvinceBean(this@SchoolTabActivity.mViewBind.tvProvince.textString())
                            )
                            // A null selection changes nothing. Otherwise all three fragments
                            // receive the filter so they stay in sync, but only the fragment at
                            // tabPosition reloads page 1 now.
                            setCallback { str: ProvinceBean? ->
                                str?.let {
                                    this@SchoolTabActivity.mViewBind.tvProvince.text = it.name
                                    fragments.forEachIndexed { index, fragment ->
                                        (fragment as? RecommendSchoolFragment)?.apply {
                                            setProvince(it.name)
                                            if (this@SchoolTabActivity.tabPosition == index) {
                                                loadPage(1)
                                            }
                                        }
                                    }
                                }

                            }
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    this@SchoolTabActivity.mViewBind.imgJt1.rotation = 0f
                                }
                            })
                        }
                        dialog.showPopupWindow()
                    }
                }

                // Same flow as the region filter. No options array is passed here, unlike the sort
                // dialog.
                mViewBind.linearType -> {
                    if (!UserPrefs.isVip()) {
                        (fragments.getOrNull(tabPosition) as? RecommendSchoolFragment)?.openVip()
                    } else {
                        mViewBind.imgJt2.rotation = 180f
                        val dialog = SelStringCheckDialog(this@SchoolTabActivity).apply {
                            setDialogTitle("选择类型")
                            setCallback { str: StrCheckBean? ->
                                str?.let {
                                    this@SchoolTabActivity.mViewBind.tvType.text = it.str
                                    fragments.forEachIndexed { index, fragment ->
                                        (fragment as? RecommendSchoolFragment)?.apply {
                                            setSchoolType(it.str)
                                            if (this@SchoolTabActivity.tabPosition == index) {
                                                loadPage(1)
                                            }
                                        }
                                    }
                                }

                            }
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    this@SchoolTabActivity.mViewBind.imgJt2.rotation = 0f
                                }
                            })
                        }
                        dialog.showPopupWindow()
                    }
                }

                mViewBind.linearSort -> {
                    if (!UserPrefs.isVip()) {
                        (fragments.getOrNull(tabPosition) as? RecommendSchoolFragment)?.openVip()
                    } else {
                        mViewBind.imgJt3.rotation = 180f
                        val dialog = SelStringCheckDialog(this@SchoolTabActivity).apply {
                            setDialogTitle("选择排序")
                            // Sort choices come from SchoolFilterConfig.sortOrders; the chosen
                            // string goes to setSortOrder on each fragment.
                            setOptionsArray(SchoolFilterConfig.sortOrders)
                            setCallback { str: StrCheckBean? ->
                                str?.let {
                                    this@SchoolTabActivity.mViewBind.tvSortType.text = it.str
                                    fragments.forEachIndexed { index, fragment ->
                                        (fragment as? RecommendSchoolFragment)?.apply {
                                            setSortOrder(it.str)
                                            if (this@SchoolTabActivity.tabPosition == index) {
                                                loadPage(1)
                                            }
                                        }
                                    }
                                }

                            }
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    this@SchoolTabActivity.mViewBind.imgJt3.rotation = 0f
                                }
                            })
                        }
                        dialog.showPopupWindow()
                    }
                }

                // Request code 2 is what onActivityResult matches to refresh the fragments.
                mViewBind.tvVolunteerCount -> {
                    startActivityForResult(
                        Intent(this@SchoolTabActivity, VolunteerActivity::class.java),
                        2
                    )
                }

                else -> {
                    // Reached only by imgBack.
                    onBackPressed()
                }
            }

        }
    }

    /**
     * Non-null data is cached into the slot for pos and also sets the risk text. Null data skips
     * both and only redraws from the cache. pos must be 0..2 because it indexes the label and
     * colour arrays.
     */
    fun updateSchoolInfo(pos: Int, schoolDetailData: SchoolDetailData?) {
        schoolDetailData?.let {
            when (pos) {
                1 -> {
                    recommendSchool.midSchoolData = it
                    mViewBind.tvTextType.apply {
                        text = "风险适中，录取概率约70%"
                        setTextColor(Color.parseColor("#F17A00"))
                        setBackgroundColor(Color.parseColor("#FCECDB"))
                    }

                }

                2 -> {
                    recommendSchool.botSchoolData = it
                    mViewBind.tvTextType.apply {
                        text = "风险较小，录取概率约90%"
                        setTextColor(Color.parseColor("#00996F"))
                        setBackgroundColor(Color.parseColor("#DBF6EE"))
                    }

                }

                else -> {
                    recommendSchool.topSchoolData = it
                    mViewBind.tvTextType.apply {
                        text = "风险较高，录取概率约5%"
                        setTextColor(Color.parseColor("#F92D43"))
                        setBackgroundColor(Color.parseColor("#FFEBED"))
                    }

                }

            }
        }
        // Missing data gives an empty string, which splits into one part, so the rank labels are
        // blank.
        val str = when (pos) {
            1 -> recommendSchool.midSchoolData?.RankScope ?: ""
            2 -> recommendSchool.botSchoolData?.RankScope ?: ""
            else -> recommendSchool.topSchoolData?.RankScope ?: ""
        }
        val nums = str.split("-")


        // For example, "1200-3500" shows "1200位" and "3500位"; with more than two parts, only the
        // first two are used.
        if (nums.size > 1) {
            mViewBind.tbwcWc.setLabels(colorResIds[pos], nums[0] + "位", nums[1] + "位")
        } else {
            mViewBind.tbwcWc.setLabels(colorResIds[pos], "", "")
        }

        // For example, pos 1 with SchoolCount 35 builds "较稳妥" plus "35所" in the stable colour;
        // missing data shows 0所.
        SpanUtils.with(mViewBind.tvSchoolCount)
            .append(strategyLabels[pos])
            .append(
                when (pos) {
                    1 -> recommendSchool.midSchoolData?.SchoolCount ?: 0
                    2 -> recommendSchool.botSchoolData?.SchoolCount ?: 0
                    else -> recommendSchool.topSchoolData?.SchoolCount ?: 0
                }.toString() + "所"
            ).setForegroundColor(ContextCompat.getColor(this, colorResIds[pos]))
            .create()


    }

    /**
     * Layout inflated into the SchoolTabBinding used as mViewBind.
     */
    override fun layoutId(): Int = R.layout.activity_school_tab

}
