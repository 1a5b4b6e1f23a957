package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.params.ParamAddVolunteer
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.PersionalSchoolSuggestActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.ui.activitys.VipPersionalSchoolSuggestListActivity
import com.dorbelor.hotwindgk.ui.activitys.VolunteerActivity
import com.dorbelor.hotwindgk.ui.frags.VolunteerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 9: 冲/稳/保 recommendations, adding majors, the volunteer table's rows, and the VIP gates of analysis and 专属志愿. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for a table's rows to be laid out
class RecommendTest : AppTestSupport() {

    private fun tab(type: Int): SchoolTabActivity =
        launch(SchoolTabActivity::class.java, Intent().putExtra(SchoolTabActivity.ARG_TYPE, type)).also { settle() }

    /** The view of a ViewPager2 page (FragmentStateAdapter tags its fragments "f<position>"). */
    private fun page(host: FragmentActivity, position: Int): View = host.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /**
     * Only the laid-out children are listed, not every adapter item.
     */
    private fun RecyclerView.rowViews(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** The school names on the cards shown in a recommendation page (the VIP footer is no card). */
    private fun cards(list: View): List<String> = (list.byId(R.id.rv_recommend_schools) as RecyclerView).rowViews()
        .mapNotNull { (it.byId(R.id.tv_school_name_item) as TextView?)?.text?.toString() }

    /** The first [n] rows of the 本科批 table: "志愿N school major", or just "志愿N" for an empty slot. */
    private fun table(activity: VolunteerActivity, n: Int): List<String> {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, which is why
        // the screen is h2000dp.
        val list = tableList(activity)
        return (0 until n).map { i ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            (listOf(R.id.tv_num, R.id.tv_school_name, R.id.tv_major_name).mapNotNull { (row.byId(it) as TextView?)?.text?.toString() } +
                (row.byId(R.id.rv_majors) as RecyclerView?)?.rowViews().orEmpty().map { it.text(R.id.tv_major_name_item) }.filter { it != "点击添加" })
                .filter { it.isNotEmpty() }.joinToString(" ")
        }
    }

    /** The table's own loads (initView's and onResume's) have all come back: a late one would undo a move. */
    private fun loaded(activity: VolunteerActivity) = volunteer(activity).mViewModel.viewModelScope.coroutineContext.job.children.none()

    /**
     * single() fails unless the activity hosts exactly one VolunteerFragment.
     */
    private fun volunteer(activity: VolunteerActivity) = activity.supportFragmentManager.fragments.filterIsInstance<VolunteerFragment>().single()

    /** The 本科批 table's list. */
    private fun tableList(activity: VolunteerActivity) =
        volunteer(activity).childFragmentManager.findFragmentByTag("f0")!!.requireView().byId(R.id.rv_volunteer_item) as RecyclerView

    private fun tapRow(activity: VolunteerActivity, position: Int, button: Int) {
        tableList(activity).findViewHolderForAdapterPosition(position)!!.itemView.byId(button)!!.performClick()
        // Lets any dialog or toast from the tap appear before the caller looks for it.
        settle()
    }

    /**
     * Writes straight through the API, with no screen involved. rank defaults to empty.
     */
    private fun add(uid: String, vararg schoolAndMajor: Pair<String, String>, rank: String = "") = runBlocking {
        for ((school, major) in schoolAndMajor) ApiClient.api.addVolunteerV3(ParamAddVolunteer(uid, school, major, 2, 1, 1, rank, ""))
    }

    @Test
    fun aNonVipSeesTheReachSchoolsAndTheSafeAndSureOnlyBlurredUntilVip() {
        // The id is kept for server.setVip below.
        val id = deviceUser()
        enterScore("河南", 640, "理科") // rank 2326
        val tab = tab(0)
        val reach = page(tab, 0)
        idleUntil { cards(reach).size == 3 }
        // the stand-in's 冲 band (ranks 1163–2325), lowest admitted rank first
        assertEquals(listOf("北京航空航天大学", "北京师范大学", "北京理工大学"), cards(reach))
        // Format is "最低分/位次：<score>/<rank>".
        assertEquals("最低分/位次：658/1314", (reach.byId(R.id.rv_recommend_schools) as RecyclerView).getChildAt(0).text(R.id.tvSchoolScoreLevel))
        assertEquals("可冲击3所", tab.findViewById<TextView>(R.id.tv_school_count)!!.text.toString())
        // a non-VIP gets the VIP footer instead of more pages; it and the filters lead to VipActivity
        (viewWithText("开通会员，查看全部冲刺院校")!!.parent as View).performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(tab))
        // The filters are gated the same way as the footer.
        tab.findViewById<View>(R.id.linear_province)!!.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(tab))

        // 保 and 稳: fetched and counted, shown only under the blur
        val tabs = tab.findViewById<TabLayout>(R.id.tablayout)!!
        tabs.getTabAt(2)!!.select()
        settle()
        idleUntil { tab.findViewById<TextView>(R.id.tv_school_count)!!.text.toString() == "可保底2所" }
        // The count is fetched, but the page shows only the blur, with no cards.
        assertTrue(page(tab, 2).byId(R.id.fl_mohu)!!.isShown)
        assertEquals(listOf<String>(), cards(page(tab, 2)))
        tabs.getTabAt(1)!!.select()
        settle()
        idleUntil { tab.findViewById<TextView>(R.id.tv_school_count)!!.text.toString() == "较稳妥3所" }
        val safe = page(tab, 1)
        assertTrue(safe.byId(R.id.fl_mohu)!!.isShown)
        assertEquals(listOf<String>(), cards(safe))

        // unlock → VipActivity; back as a VIP (made so by the server, the profile reloaded): the 稳 schools, unblurred
        safe.byId(R.id.tv_jiesuo1)!!.performClick()
        val toVip = shadowOf(tab).nextStartedActivity
        assertEquals(VipActivity::class.java.name, toVip.component!!.className)
        // The order matters. The server makes the user VIP and the profile reloads before the
        // result is delivered, so the page reloading on RESULT_OK already sees a VIP.
        server.setVip(id)
        UserPrefs.refreshUserInfo()
        idleUntil { UserPrefs.isVip() }
        shadowOf(tab).receiveResult(toVip, Activity.RESULT_OK, null)
        idleUntil { cards(safe).size == 3 }
        assertEquals(listOf("北京邮电大学", "中央财经大学", "中山大学"), cards(safe))
        assertFalse(safe.byId(R.id.fl_mohu)!!.isShown)

        // a VIP's 升序 starts again from the first page, highest admitted rank first; while it is on its way the old cards are gone
        synchronized(server.lock) {
            tab.findViewById<View>(R.id.linear_sort)!!.performClick(); settle()
            clickText("升序"); settle(); clickText("确定"); settle()
            // The lock holds back the reply, so an empty list proves the old cards went first.
            assertEquals(listOf<String>(), cards(safe))
        }
        idleUntil { cards(safe).size == 3 }
        assertEquals(listOf("中央财经大学", "中山大学", "北京邮电大学"), cards(safe))
    }

    @Test
    fun twoMajorsAddedFromARecommendedSchoolShowInTheTableAndTheBadge() {
        deviceUser()
        enterScore("北京", 600, "综合", "物理,化学,生物") // 北京 fills one major a row
        val main = launch(MainActivity::class.java)
        settle()
        val badge = main.findViewById<TextView>(R.id.tv_mseg_count)!!
        // The badge is hidden while the table is empty.
        assertFalse(badge.isShown)

        val tab = tab(0)
        val reach = page(tab, 0)
        idleUntil { cards(reach).size == 3 }
        assertEquals("北京工业大学", cards(reach)[0])
        (reach.byId(R.id.rv_recommend_schools) as RecyclerView).getChildAt(0).byId(R.id.ll_major)!!.performClick()
        settle()
        // The topmost window is the major dialog just opened.
        val dialog = rootViews().last()
        assertEquals("北京工业大学", dialog.text(R.id.tv_school_name))
        val majors = dialog.byId(R.id.rv_major_list) as RecyclerView
        idleUntil { majors.childCount == 6 }
        assertEquals(listOf("计算机科学与技术", "人工智能", "电子信息工程", "机械设计制造及其自动化", "土木工程", "英语"),
            majors.rowViews().map { it.text(R.id.tv_major_name) })
        (dialog.byId(R.id.switchFuc) as Switch).performClick() // 服从调剂
        for (i in 0..1) {
            majors.getChildAt(i).byId(R.id.ll_follow)!!.performClick()
            idleUntil { majors.getChildAt(i).text(R.id.tv_follow_state) == "已加入" }
        }
        // The button's count sits on a second line.
        assertEquals("志愿表\n(2)", tab.findViewById<TextView>(R.id.tv_volunteer_count)!!.text.toString())
        assertTrue(badge.isShown)
        assertEquals("2", badge.text.toString())
        dialog.byId(R.id.ivClose)!!.performClick()
        settle()

        // the table, opened from the recommendations, holds both, as the server has them
        tab.findViewById<View>(R.id.tv_volunteer_count)!!.performClick()
        // nextStarted only names the started activity, so the table is launched separately.
        assertEquals(VolunteerActivity::class.java.name, nextStarted(tab))
        val table = launch(VolunteerActivity::class.java)
        settle()
        // Reads as filled/capacity: two of 北京's twelve slots.
        idleUntil { textOf(table.window.decorView).contains("（2/12）") }
        assertEquals(listOf("志愿1 北京工业大学 计算机科学与技术\t专业服从调剂", "志愿2 北京工业大学 人工智能\t专业服从调剂", "志愿3"), table(table, 3))
        // Both majors come from a 冲 school.
        assertTrue(textOf(table.window.decorView).contains("可冲刺2所"))
        assertEquals("2", badge.text.toString())
    }

    @Test
    fun rowsMoveUpDownAndToAPositionAndADeletedRowLeavesItsSlotEmpty() {
        deviceUser()
        enterScore("北京", 600, "综合", "物理,化学,生物")
        add(UserPrefs.getEncryptedUserId(), "1011" to "101101", "1012" to "101201", "1016" to "101601")
        val table = launch(VolunteerActivity::class.java)
        settle()
        // The moves wait until the table's own loads have returned (see loaded).
        idleUntil { textOf(table.window.decorView).contains("（3/12）") && loaded(table) }
        val gongda = "北京工业大学 计算机科学与技术"; val shoushi = "首都师范大学 小学教育"; val henan = "河南大学 计算机科学与技术"
        assertEquals(listOf("志愿1 $gongda", "志愿2 $shoushi", "志愿3 $henan", "志愿4"), table(table, 4))

        tapRow(table, 0, R.id.tv_down)
        // Down from row 1 swaps rows 1 and 2: gongda, shoushi becomes shoushi, gongda.
        idleUntil { table(table, 3) == listOf("志愿1 $shoushi", "志愿2 $gongda", "志愿3 $henan") }
        tapRow(table, 2, R.id.tv_up)
        idleUntil { table(table, 3) == listOf("志愿1 $shoushi", "志愿2 $henan", "志愿3 $gongda") }
        tapRow(table, 0, R.id.tv_up)
        // Moving the top row up only shows a toast and leaves the order as it is.
        assertEquals("到顶啦", lastToast())

        // 排序: row 1 to position 3
        tapRow(table, 0, R.id.tv_sort)
        val dialog = rootViews().last()
        val positions = dialog.byId(R.id.recyclerview) as RecyclerView
        idleUntil { positions.childCount >= 3 } // as many as fit the dialog's 500dp
        assertEquals(listOf("志愿1", "志愿2", "志愿3"), positions.rowViews().take(3).map { (it as TextView).text.toString() })
        // Child 2 is 志愿3.
        positions.getChildAt(2).performClick()
        dialog.byId(R.id.tv_confirm_dialog)!!.performClick()
        // The two rows are swapped, not shifted: shoushi, henan, gongda becomes gongda, henan,
        // shoushi. A shift would have given henan, gongda, shoushi.
        idleUntil { table(table, 3) == listOf("志愿1 $gongda", "志愿2 $henan", "志愿3 $shoushi") }

        // 删除 row 2: the table reloads from the server, which has the same order and an empty slot 2
        tapRow(table, 1, R.id.tv_del)
        // The filled count drops to 2 while the rows after it keep their slots.
        idleUntil { textOf(table.window.decorView).contains("（2/12）") }
        assertEquals(listOf("志愿1 $gongda", "志愿2", "志愿3 $shoushi", "志愿4"), table(table, 4))

        // 院校专业组 (广东, a new table): 志愿3's majors changed, its only one removed first, and it stays in slot 3
        enterScore("广东", 600, "历史", "历史,化学,地理")
        // rank "3" places the group in slot 3.
        add(UserPrefs.getEncryptedUserId(), "1009" to "100901", rank = "3")
        UserPrefs.setSelectedMajors("[\"100901\"]") // as the recommendations stored it
        val groups = launch(VolunteerActivity::class.java)
        settle()
        idleUntil { textOf(groups.window.decorView).contains("（1/9）") && loaded(groups) }
        assertEquals(listOf("志愿1", "志愿2", "院校专业组3 中央财经大学 金融学"), table(groups, 3))
        // Row 2 is slot 3.
        tapRow(groups, 2, R.id.ll_group_add)
        idleUntil { rootViews().last().byId(R.id.rv_major_list) != null }
        val majorDialog = rootViews().last()
        val majors = majorDialog.byId(R.id.rv_major_list) as RecyclerView
        idleUntil { majors.childCount == 3 }
        assertEquals(listOf("金融学", "会计学", "经济学"), majors.rowViews().map { it.text(R.id.tv_major_name) })
        majors.getChildAt(0).byId(R.id.ll_follow)!!.performClick()
        // Removing a major asks first. The dialog's 确认取消 goes ahead.
        clickText("确认取消")
        idleUntil { majors.getChildAt(0).text(R.id.tv_follow_state) != "已加入" }
        for (i in 1..2) {
            majors.getChildAt(i).byId(R.id.ll_follow)!!.performClick()
            idleUntil { majors.getChildAt(i).text(R.id.tv_follow_state) == "已加入" }
        }
        majorDialog.byId(R.id.ivClose)!!.performClick()
        settle()
        // After the dialog closes, the group keeps slot 3 with only the two new majors.
        idleUntil { table(groups, 3) == listOf("志愿1", "志愿2", "院校专业组3 中央财经大学 会计学 经济学") }
    }

    @Test
    fun analysisAndPersonalRecommendationsOpenForAVipAndSendANonVipToVipActivity() {
        val id = user()
        // three of 河南's nine slots, all 冲 schools
        add(UserPrefs.getEncryptedUserId(), "1004" to "100401", "1005" to "100501", "1006" to "100601")
        val main = launch(MainActivity::class.java)
        // Selecting the tab shows the VolunteerFragment, which loads the table.
        main.findViewById<BottomNavigationView>(R.id.bottomnv_main)!!.selectedItemId = R.id.navigation_volunteer
        settle()
        val volunteer = main.supportFragmentManager.fragments.filterIsInstance<VolunteerFragment>().single().requireView()
        // the table and the profile it reloads (a late non-VIP answer would undo the VIP below)
        idleUntil { textOf(volunteer).let { it.contains("（3/9）") && it.contains("河南-理科-640分") } }

        // a non-VIP: analysis and the 专属志愿 list lead to VipActivity
        volunteer.byId(R.id.tv_fenxi)!!.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(main))
        var entry = launch(PersionalSchoolSuggestActivity::class.java)
        assertTrue(entry.findViewById<View>(R.id.ivVipIcon)!!.isShown)
        entry.findViewById<View>(R.id.button)!!.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(entry))

        // made VIP by the server, the profile reloaded: the same 分析 opens the analysis, both warnings
        server.setVip(id)
        UserPrefs.refreshUserInfo()
        idleUntil { UserPrefs.isVip() }
        volunteer.byId(R.id.tv_fenxi)!!.performClick()
        settle()
        // Three 冲 schools in nine slots is 33%, over 30%. The table is also not full, so both
        // warnings show.
        assertEquals("河南地区最多可以填报9条志愿，请您尽量填满志愿表，以避免滑档的风向。 | 冲刺院校占比超过30%，滑档风险较高，建议适当增加较稳妥和可保底的院校。",
            textOf(rootViews().last()))
        rootViews().last().byId(R.id.iv_close)!!.performClick()
        settle()

        // 专属志愿: 理工类 schools the rank can reach, lowest admitted rank first
        entry = launch(PersionalSchoolSuggestActivity::class.java)
        // The VIP icon is hidden once the user is VIP.
        assertFalse(entry.findViewById<View>(R.id.ivVipIcon)!!.isShown)
        clickText("设置学校特色")
        settle()
        val features = rootViews().last().byId(R.id.rvYixiang) as RecyclerView
        idleUntil { features.childCount == 9 }
        features.rowViews().single { it.text(R.id.tvName) == "理工类" }.performClick()
        rootViews().last().byId(R.id.tvConfirm)!!.performClick()
        settle()
        entry.findViewById<View>(R.id.button)!!.performClick()
        val toList = shadowOf(entry).nextStartedActivity
        assertEquals(VipPersionalSchoolSuggestListActivity::class.java.name, toList.component!!.className)
        // The extra key is spelled as the activity reads it.
        assertArrayEquals(arrayOf("理工类"), toList.getStringArrayExtra("SLECTED_OF_YX"))
        val list = launch(VipPersionalSchoolSuggestListActivity::class.java, toList)
        settle()
        val schools = list.findViewById<RecyclerView>(R.id.rvSchoolList)!!
        // Only rows with a school name are counted, which leaves out a footer.
        idleUntil { schools.rowViews().mapNotNull { it.byId(R.id.tv_school_name_item) }.size == 4 }
        assertEquals(listOf("北京航空航天大学", "北京理工大学", "北京邮电大学", "华南理工大学"), schools.rowViews().map { it.text(R.id.tv_school_name_item) })
        assertEquals("最低分/位次：636/2666", schools.getChildAt(2).text(R.id.tvSchoolScoreLevel))
    }
}
