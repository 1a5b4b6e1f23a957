/*
 * Checks Home's fragment for a logged-in user with a score: the score card, the recommendation
 * counts, the stored pay and VIP config, where each tool and button leads, the province school
 * list's paging, and the reload of an edited score. byId and text search a view tree by id without
 * findViewById. openHome launches MainActivity, takes its single HomeFragment and settles the
 * looper before it returns that fragment's view. Clicks are checked through the intent read from
 * MainActivity's shadow, and only the 保 tab's screen is actually launched from its intent.
 */
package com.dorbelor.hotwindgk

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.fragment.HomeFragment
import app.util.UserPrefs
import com.dorbelor.hotwindgk.ui.activitys.AdmissionRateActivity
import com.dorbelor.hotwindgk.ui.activitys.BaokaoZhinanActivity
import com.dorbelor.hotwindgk.ui.activitys.BatchLineActivity
import com.dorbelor.hotwindgk.ui.activitys.ChatActivity
import com.dorbelor.hotwindgk.ui.activitys.EditScoreOneActivity
import com.dorbelor.hotwindgk.ui.activitys.EnrollmentPlanActivity
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.PersionalSchoolSuggestActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.ScoreLineActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchMajorActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchSchoolActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchWcActivity
import com.dorbelor.hotwindgk.ui.activitys.VolunteerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view with [id] under [root] (popup windows' roots hide their children from findViewById). */
internal fun View.byId(id: Int): View? =
    if (this.id == id) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).byId(id) } }

/**
 * Fails with an exception when no view under this one has the id, or when that view is not a
 * TextView.
 */
internal fun View.text(id: Int): String = (byId(id) as TextView).text.toString()

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestSupport() {

    private fun openHome(intent: Intent? = null): Pair<MainActivity, View> {
        val main = launch(MainActivity::class.java, intent)
        // single() fails if MainActivity holds no HomeFragment, or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        settle()
        return main to home.requireView()
    }

    @Test
    fun homeShowsTheScoreCardAndTheCountsEachOpeningItsTab() {
        user()
        val (main, home) = openHome()
        // The total count is filled only after the server answers, so the card checks wait for it.
        idleUntil { home.text(R.id.tv_total_count).isNotEmpty() }

        assertEquals("河南", home.text(R.id.tv_province))
        // Rank 2326 is the one enterScore fetched for 640 in 河南 理科 and saved in the profile.
        assertEquals("640分  位次2326", home.text(R.id.tv_score))
        assertEquals("理科", home.text(R.id.tv_xunke))
        assertEquals("本科批", home.text(R.id.tv_batch_name))
        // counted by the server from the user's rank against the schools' lines
        assertEquals("为你推荐8所院校", home.text(R.id.tv_total_count))
        // The 3 冲, 3 稳 and 2 保 add up to the 8 in the total.
        assertEquals(listOf("3", "3", "2"), listOf(R.id.tv_ccCount, R.id.tv_szCount, R.id.tv_bdCount).map { home.text(it) })

        val tabs = listOf(R.id.ll_school_cc, R.id.ll_school_sz, R.id.ll_school_bd).map { id ->
            home.byId(id)!!.performClick()
            // Each intent is read right after its click, so the three intents stay in tap order.
            shadowOf(main).nextStartedActivity
        }
        assertTrue(tabs.all { it.component!!.className == SchoolTabActivity::class.java.name })
        // arg_type is 0, 1 and 2 for 冲, 稳 and 保; a missing extra would read as -1.
        assertEquals(listOf(0, 1, 2), tabs.map { it.getIntExtra("arg_type", -1) })

        // the 保 count opens 保, which counts the same schools
        val tab = launch(SchoolTabActivity::class.java, tabs[2])
        settle()
        // The tab screen counts the schools itself, and it must agree with Home's 2 and open on
        // page 2.
        idleUntil { tab.findViewById<TextView>(R.id.tv_school_count)!!.text.toString() == "可保底2所" }
        assertEquals(2, tab.findViewById<ViewPager2>(R.id.viewpager2)!!.currentItem)
    }

    @Test
    fun homeStoresThePayAndVipConfig() {
        user()
        // Before Home opens, the stored pay config has no vip_open; Home's own load has to store
        // it.
        assertEquals(null, UserPrefs.getPayConfig().vip_open)
        openHome()
        idleUntil { UserPrefs.getPayConfig().vip_open == "1" }
        assertEquals("2", UserPrefs.getPayConfig().vip_type.toString())
        // The VIP info is stored apart from the pay config and may arrive later, so it has its own
        // wait.
        idleUntil { UserPrefs.getVipJsonInfo().orEmpty().contains("vip_privilege") }
    }

    @Test
    fun eachToolOpensItsScreen() {
        user()
        val (main, home) = openHome()
        val grid = home.byId(R.id.rvMidMenuList) as RecyclerView
        // The server's grid has 11 entries; the checks wait until all 11 item views exist.
        idleUntil { grid.childCount == 11 }

        fun opens(view: View): String? {
            view.performClick()
            // Reads and removes the next started intent and keeps the simple class name; a click
            // that starts nothing gives null and fails the comparison.
            return shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        val tools = listOf(SearchSchoolActivity::class, SearchMajorActivity::class, ScoreLineActivity::class, SearchWcActivity::class,
            BatchLineActivity::class, EnrollmentPlanActivity::class, AdmissionRateActivity::class, BaokaoZhinanActivity::class)
            .map { it.simpleName }
        val fixed = listOf(R.id.ll_home_menu_1, R.id.ll_home_menu_2, R.id.ll_home_menu_3, R.id.ll_home_menu_4,
            R.id.ll_home_menu5, R.id.ll_home_menu6, R.id.ll_home_menu7, R.id.ll_home_menu8)
        // The eight fixed menu entries must open the tools in this order.
        assertEquals(tools, fixed.map { opens(home.byId(it)!!) })

        // the server's tool grid: the same eight, the AI chat, 专属志愿 and 志愿表
        assertEquals(tools + listOf(ChatActivity::class.simpleName, PersionalSchoolSuggestActivity::class.simpleName, VolunteerActivity::class.simpleName),
            (0 until 11).map { opens(grid.getChildAt(it)) })
        // Item 8, the first after the fixed eight, is the AI chat.
        assertEquals("AI问答", textOf(grid.getChildAt(8)))

        assertEquals(PersionalSchoolSuggestActivity::class.simpleName, opens(home.byId(R.id.buttonPersionalSchool)!!))
        assertEquals(VolunteerActivity::class.simpleName, opens(home.byId(R.id.textzhiyuan)!!))
        assertEquals(EditScoreOneActivity::class.simpleName, opens(home.byId(R.id.ll_update)!!))
    }

    @Test
    fun provinceSchoolsPageRefreshAndOpenTheDetail() {
        deviceUser()
        // 北京 uses 综合 with a subject list, so the list shows 北京's schools rather than 河南's.
        enterScore("北京", 600, "综合", "物理,化学,生物")
        val (main, home) = openHome()
        val list = home.byId(R.id.rv_schools) as RecyclerView
        val refresh = home.byId(R.id.refresh_layout) as SmartRefreshLayout
        // One page holds 10 schools, so the first load stops at 10.
        idleUntil { list.adapter!!.itemCount == 10 }
        settle()

        // autoLoadMore returns true when it starts a load, and the 2 remaining schools bring the
        // list to 12.
        assertTrue(refresh.autoLoadMore())
        settle()
        idleUntil { list.adapter!!.itemCount == 12 } // 北京 has 12 schools, 10 a page
        settle()

        // A refresh loads only the first page again, so the list drops back to 10.
        assertTrue(refresh.autoRefresh())
        settle()
        idleUntil { list.adapter!!.itemCount == 10 }

        // Child 1 is the second row, 北京大学, and the detail intent must carry its id 1001.
        list.getChildAt(1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(SchoolDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1001", detail.getStringExtra("school_id")) // 北京大学, second by rank
        assertTrue(textOf(list.getChildAt(1)).contains("北京大学"))
    }

    @Test
    fun aScoreJustEditedIsReloadedForTheCard() {
        user()
        // Keeps the 640 profile so that it can be put back after the server's score becomes 600.
        val stored = UserPrefs.getUserInfo()
        enterScore("河南", 600, "理科")
        UserPrefs.setUserInfo(stored) // the card shows the stored profile unless the score was just edited

        val (_, home) = openHome()
        // Without arg_is_edit, Home shows the stored 640 profile and not the server's 600.
        assertEquals("640分  位次2326", home.text(R.id.tv_score))

        val (_, edited) = openHome(Intent().putExtra("arg_is_edit", true))
        // With arg_is_edit true, Home loads the profile again and the card turns to 600.
        idleUntil { edited.text(R.id.tv_score).startsWith("600分") }
    }
}
