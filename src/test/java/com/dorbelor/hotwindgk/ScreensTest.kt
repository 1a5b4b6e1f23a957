/*
 * Starts the app's screens under Robolectric and checks what they show at once. One test opens
 * MainActivity, matches its four bottom-navigation tabs to the four pager fragments and taps
 * through every tab. The other starts each activity the manifest declares, adding the extras some
 * of them read. For each one it records any toast it shows and whether it finishes within a short
 * wait. A user is set up first through user(), before any screen is launched.
 */
package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import app.ui.fragment.HomeFragment
import app.ui.fragment.MineFragment
import com.dorbelor.hotwindgk.beans.ParamPayBean
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.SchoolPhoto
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.frags.VipFragment
import com.dorbelor.hotwindgk.ui.frags.VolunteerFragment
import com.dorbelor.hotwindgk.utils.APPS
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTestSupport() {

    @Test
    fun mainScreenOpensWithFourTabsAndSwitchesByTheBottomNavigation() {
        user()
        val main = launch(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomnv_main)!!
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)!!

        val menu = nav.menu
        // Titles are read in menu order, so this checks both the labels and the order of the tabs.
        assertEquals(listOf("首页", "志愿表", "VIP", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val pages = listOf(HomeFragment::class.java, VolunteerFragment::class.java, VipFragment::class.java, MineFragment::class.java)
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so "f0" to "f3" are the pages in order; the !! fails the test if any page has
        // not been added yet.
        assertEquals(pages, (0 until pager.adapter!!.itemCount).map { main.supportFragmentManager.findFragmentByTag("f$it")!!.javaClass })
        assertEquals(0, pager.currentItem)

        // The order 1, 2, 3, 0 moves to each tab once and ends on the first, so the jump back from
        // the last tab is checked too.
        for (index in listOf(1, 2, 3, 0)) {
            // The bottom navigation's item views carry their menu item ids as view ids, so this
            // taps the tab as a user would.
            nav.findViewById<View>(menu.getItem(index).itemId)!!.performClick()
            // The page change does not happen within the click, so the test waits for the pager
            // before checking the selection.
            idleUntil { pager.currentItem == index }
            assertEquals(menu.getItem(index).itemId, nav.selectedItemId)
        }
    }

    @Test
    fun everyActivityInTheManifestStarts() {
        user()
        val app = RuntimeEnvironment.getApplication()
        // GET_ACTIVITIES fills in every activity the manifest declares, in manifest order.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Fails if the list came back far shorter than the app's screens, which would make the
        // loop below prove little.
        assertTrue(activities.size > 30)
        val henan = ProvinceBean(name = "河南", type = 1, type_name = "文理分科", max_score = 750)
        // Keyed by simple class name; any activity without an entry is started with a bare intent.
        val extras: Map<String, (Intent) -> Unit> = mapOf(
            "AdmissionRateResultActivity" to { it.putExtra("SCHOOL_ID", "1001") },
            "BaikeActivity" to { it.putExtra("arg_head_url", "https://img.gk.example/logo/1001.png").putExtra("arg_text", "<p>北京大学</p>") },
            "BigPhotoActivity" to {
                it.putParcelableArrayListExtra("photos", arrayListOf(SchoolPhoto("https://img.gk.example/1001/1.jpg", "校门", 0)))
            },
            "EditScoreOneActivity" to { it.putExtra("arg_province", henan) },
            "MajorDetailActivity" to { it.putExtra("major_name", "计算机科学与技术") },
            "PayActivity" to { it.putExtra("arg_pay_param", ParamPayBean("299", APPS.WECHAT)) },
            "SchoolDetailActivity" to { it.putExtra("school_id", "1001") },
            "SearchHintsActivity" to { it.putExtra("type", 0) },
            "UniversityRankActivity" to { it.putExtra("arg_title", "U.S.NEWS") },
            "VipPersionalSchoolSuggestListActivity" to {
                it.putExtra("SLECTED_OF_YX", arrayOf("综合类")).putExtra("SLECTED_OF_YX_CITY", arrayOf("北京"))
            },
            "VrActivity" to { it.putExtra("vr_url", "https://vr.gk.example/1001/") },
            "ZsPlanActivity" to { it.putExtra("school_id", "1001") },
            "ZsjzDetailActivity" to { it.putExtra("ztitle", "北京大学2024年本科招生章程").putExtra("zid", "z10012024") },
            "WebActivity" to { it.putExtra("arg_url", "https://www.gk.example/privacy").putExtra("arg_title", "隐私政策") },
        )
        val finished = ArrayList<String>()
        // LinkedHashMap keeps start order, so a failure lists the offending activities in manifest
        // order.
        val toasts = LinkedHashMap<String, String?>()
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<out Activity>
            // The extras are only added when the class's simple name has an entry in the map.
            val intent = Intent(app, cls).also { extras[cls.simpleName]?.invoke(it) }
            // Clears earlier toasts so that a toast seen below belongs to this activity alone.
            ShadowToast.reset()
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Gives each activity 300 ms of wall-clock idling, so posted work such as a toast or a
            // finish() has time to happen.
            val end = System.currentTimeMillis() + 300
            idleUntil { System.currentTimeMillis() > end }
            if (lastToast() != null) toasts[cls.simpleName] = lastToast()
            if (activity.isFinishing) finished += cls.simpleName
        }
        // Comparing with an empty map, not asserting isEmpty, makes a failure print each activity
        // with its toast text.
        assertEquals(emptyMap<String, String?>(), toasts)
        // the launcher and the WeChat login page move on at once; WeChat's pay callback has nothing to hand back
        assertEquals(listOf("SplashActivity", "LoginActivity", "WXPayEntryActivity"), finished)
    }
}
