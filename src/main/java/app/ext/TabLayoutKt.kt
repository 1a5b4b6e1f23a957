/*
 * Helpers for Material TabLayout that add tabs from titles, report tab selection, and link the
 * tabs to a ViewPager2 of fragments. setupTabsWithPager sets the pager adapter first and then lets
 * TabLayoutMediator build one tab per page.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Only onTabSelected is forwarded. Unselect and reselect events are ignored, so tapping the
 * current tab again does nothing.
 */
inline fun TabLayout.setTabSelectedCallback(crossinline callback: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            callback(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    })
}

/**
 * Tabs are appended after any tabs already present, in list order.
 */
fun TabLayout.addTabsFromList(titles: List<String>) {
    for (item in titles) {
        val tab = this.newTab()
        tab.text = item
        addTab(tab)
    }
}

fun TabLayout.addTabsFromArray(titles: Array<String>) {
    for (item in titles) {
        val tab = this.newTab()
        tab.text = item
        addTab(tab)
    }
}

/**
 * titles needs at least fragList.size entries, because the mediator reads titles[position] for
 * every page. For example, three fragments and two titles throws on page 2.
 */
inline fun TabLayout.setupTabsWithPager(
    viewPager2: ViewPager2,
    fragList: List<Fragment>,
    titles: Array<String>,
    fragmentActivity: FragmentActivity,
) {

    // 页面适配器
    val pageAdapter =
        object : FragmentStateAdapter(fragmentActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragList[position]
            }

            // The page count comes from fragList alone, not from titles.
            override fun getItemCount(): Int = fragList.size
        }

    // 前面ViewPager2的页面适配器
    viewPager2.adapter = pageAdapter

    // 从ViewPager2桥接数据给TabLayout
    TabLayoutMediator(
        this,
        viewPager2
    ) { tab, position ->
        tab.text = titles[position]
    }.attach()
}
