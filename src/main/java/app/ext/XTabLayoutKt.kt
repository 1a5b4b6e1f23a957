/*
 * Helpers for XTabLayout that add tabs from titles and keep the selected tab and the ViewPager2
 * page in step. The setup functions first register the two-way listeners and then give the pager a
 * FragmentStateAdapter over a fixed fragment list. The adapter is owned by a Fragment or an
 * Activity. Tabs are not created here, so the caller adds them separately, and the tab count
 * decides which pages can select a tab.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.androidkun.xtablayout.XTabLayout

fun XTabLayout.addXTabsFromList(titles: List<String>) {
    for (item in titles) {
        val tab = this.newTab()
        tab.setText(item)
        addTab(tab)
    }
}

fun XTabLayout.addXTabsFromArray(titles: Array<String>) {
    for (item in titles) {
        val tab = newTab()
        tab.setText(item)
        addTab(tab)
    }
}

// 让 XTabLayout 与 ViewPager2 的选中位置互相同步
fun XTabLayout.bindViewPagerListener(
    viewPager2: ViewPager2,
    onPageSelected: ((ViewPager2, Int) -> Unit)? = null
) {
    this.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab?) {
            // A null tab sends the pager to page 0.
            viewPager2.currentItem = tab?.position ?: 0
        }

        override fun onTabUnselected(tab: XTabLayout.Tab?) {

        }

        override fun onTabReselected(tab: XTabLayout.Tab?) {

        }
    })

    // Selecting a tab here fires the tab listener above, which sets currentItem back to the same
    // position.
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pages beyond the last tab select no tab. For example, with 3 tabs, page 4 leaves the
            // current tab selected.
            if (position in 0 until tabCount) {
                getTabAt(position)?.select()
            }
            // Runs for every page, including pages with no matching tab.
            onPageSelected?.invoke(viewPager2, position)
        }
    })
}

/**
 * 把 ViewPager2 在 Fragment 中与 XTabLayout 关联
 * @receiver XTabLayout
 * @param viewPager2 ViewPager2
 * @param fragList List<Fragment>
 * @param fragment Fragment
 */
fun XTabLayout.setupFragmentPager(
    viewPager2: ViewPager2,
    fragList: List<Fragment>,
    fragment: Fragment,
    onPageSelected: ((ViewPager2, Int) -> Unit)? = null
) {
    // The listeners are added before the adapter, so the first page selection is already observed.
    bindViewPagerListener(viewPager2, onPageSelected)
    // Built on the given Fragment, so the pages are tied to that Fragment's lifecycle rather than
    // to the Activity's.
    val pageAdapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragList[position]
        }

        // Page count is fragList.size and is not checked against tabCount.
        override fun getItemCount(): Int = fragList.size
    }
    // 前面ViewPager2的页面适配器
    viewPager2.adapter = pageAdapter
}

/**
 * Same flow as setupFragmentPager, but the adapter is built on the Activity, for pagers placed
 * directly in an Activity.
 */
fun XTabLayout.setupActivityPager(
    viewPager2: ViewPager2,
    fragList: List<Fragment>,
    fragmentActivity: FragmentActivity,
    onPageSelected: ((ViewPager2, Int) -> Unit)? = null
) {
    bindViewPagerListener(viewPager2, onPageSelected)
    val pageAdapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragList[position]
        }

        override fun getItemCount(): Int = fragList.size
    }
    // 前面ViewPager2的页面适配器
    viewPager2.adapter = pageAdapter
}
