/*
 * Robolectric tests drive the major library, a major's detail page and following and cancelling
 * majors, checking each screen against the in-process server's `server.db`. Expected lists are
 * computed from that data rather than hard-coded, so the tests follow whatever the db holds. Each
 * step acts through real views, then polls with `idleUntil` until the asynchronous load has
 * landed. `forgetStarted` is called before each click that should start an activity, so that
 * `nextStartedActivity` returns that activity's intent.
 */
package com.dorbelor.hotwindgk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.ui.fragment.MineFragment
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AllMajorBean
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.Major
import com.dorbelor.hotwindgk.beans.MajorDetailBean
import com.dorbelor.hotwindgk.beans.MajorSchoolBean
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.MajorDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.MyFollowActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchMajorActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 12: the major library, a major's detail with its schools by province, and following / unfollowing majors. */
@RunWith(RobolectricTestRunner::class)
class MajorTest : AppTestSupport() {

    /**
     * Clicks each text in the order given and settles after each one, so a dialog option is chosen
     * before its 确定 is pressed.
     */
    private fun pick(vararg texts: String) = texts.forEach { clickText(it); settle() }

    @Test
    fun theLibraryPagesSortsAndSwitchesBatch() {
        user()
        val a = launch(SearchMajorActivity::class.java)
        val rv = a.mViewBind.rvMajorsSearch
        fun names() = rows<AllMajorBean>(rv).map { it.name }
        // Salaries are compared as Ints, not strings: as strings "10000" would sort before "4600",
        // as numbers it sorts after. The result is ascending, so reversed() gives highest first.
        fun bySalary(batch: String) = server.db.majors.filter { it.batch == batch }.sortedBy { it.salary.toInt() }.map { it.name }

        // 本科, highest salary first, 10 a page; pulling down loads the next page
        idleUntil { names().size == 10 }
        // The first page of the descending list is that list's top 10.
        assertEquals(bySalary("本科").reversed().take(10), names())
        a.mViewBind.refreshLayout.autoRefresh()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); names().size == 18 }
        assertEquals(bySalary("本科").reversed(), names())

        // 升序 starts again from the first page; while it is on its way the old rows are gone
        a.mViewBind.flSortType.performClick(); settle()
        // The assertion runs while `server.lock` is held, before the re-sorted page has come back.
        // The top earner, the old first row, must already be off the screen.
        synchronized(server.lock) {
            pick("升序", "确定")
            assertFalse(textOf(rv).contains(bySalary("本科").last()))
        }
        // Ascending order restarts at the first page, so the rows are the 10 lowest salaries.
        idleUntil { names() == bySalary("本科").take(10) }
        assertTrue(textOf(a.mViewBind.flSortType).contains("升序"))

        // 专科, still ascending
        a.mViewBind.flBatch.performClick(); settle()
        pick("专科批", "确定")
        // The whole 专科 list is expected at once, so it fits on a single page.
        idleUntil { names() == bySalary("专科") }
        assertTrue(textOf(a.mViewBind.flBatch).contains("专科"))

        // a major opens its detail, fetched before the page opens
        forgetStarted()
        rv.getChildAt(0).performClick()
        // Polled because the detail is fetched before the activity is started.
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(MajorDetailActivity::class.java.name, intent.component?.className)
        assertEquals(bySalary("专科").first(), intent.getStringExtra("major_name"))
        val bean = intent.getParcelableExtra<MajorDetailBean>("major_detail")!!
        // Row 0 of the ascending 专科 list is its lowest salary. Its parcelled bean must carry batch
        // 专科 and average 4600.
        assertEquals("专科" to "4600", bean.batch to bean.major_money_avg)
        val d = launch(MajorDetailActivity::class.java, intent)
        // Launching from the same intent shows the average carried by the parcelled bean.
        assertEquals("4600", d.mViewBind.avgMoneyText.text.toString())
    }

    @Test
    fun theDetailShowsTheMajorAndItsSchoolsByProvince() {
        user()
        // Home stores the province list that the detail's 地区 filter offers
        val main = launch(MainActivity::class.java)
        // The detail's 地区 picker reads its provinces from UserPrefs, so the detail must wait until
        // MainActivity has stored them.
        idleUntil { !UserPrefs.getProvinces().isNullOrEmpty() }

        val name = "计算机科学与技术"
        val c = server.db.majors.first { it.name == name }
        // These are the schools that list the major. They give the expected cities and each
        // province's expected schools.
        val offering = server.db.schools.filter { s -> s.majors.any { it.name == name } }
        val d = launch(MajorDetailActivity::class.java, Intent(main, MajorDetailActivity::class.java).putExtra("major_name", name))
        val b = d.mViewBind
        idleUntil { b.avgMoneyText.text.toString() == c.salary }
        assertEquals(name, b.nameText.text.toString())
        assertEquals(c.batch, b.batchText.text.toString())
        // The length and the degree are separated by a tab character.
        assertEquals("${c.length}年\t${c.degree}", b.desMajorText.text.toString())
        assertTrue(b.baikeText.text.contains("${c.name}属于${c.jilian}门类"))
        assertEquals("开设课程：${c.course}", b.kaisKcText.text.toString())
        // Cities appear in the order of the schools, duplicates dropped, joined by 、.
        assertEquals(offering.map { it.city }.distinct().joinToString("、"), b.cityText.text.toString())
        assertEquals(c.job, b.zhiyeText.text.toString())
        assertEquals(c.trade, b.tradeText.text.toString())
        // Comments on this major are gathered from every school, in the db's order.
        val comments = server.db.schools.flatMap { it.comments }.filter { it.major_name == name }
        idleUntil { rows<CommentBean>(b.majorCommentList).size == comments.size }
        assertEquals(comments.map { it.nickname }, rows<CommentBean>(b.majorCommentList).map { it.nickname })

        // all provinces first: the ten highest lines
        fun schools() = rows<MajorSchoolBean>(b.majorSchoolsList)
        idleUntil { schools().size == 10 }
        val scores = schools().map { it.min_score.toInt() }
        // With no province chosen, the first 10 rows must be in descending order of minimum score.
        assertEquals(scores.sortedDescending(), scores)

        // Picker labels are the province name with a letter in front. The bare name is what the
        // filter box shows afterwards.
        for ((label, province) in listOf("G 广东" to "广东", "H 河南" to "河南")) {
            b.provinceContainer.performClick(); settle()
            pick(label)
            val expected = offering.filter { it.province == province }.map { it.name }.toSet()
            // The rows are compared as a set, so order is ignored, but the set must equal exactly
            // the offering schools in that province.
            idleUntil { schools().map { it.school_name }.toSet() == expected }
            assertTrue(textOf(b.provinceContainer).contains(province))
            assertTrue(textOf(b.majorSchoolsList).contains(schools().first().school_name))
        }

        // a school opens its page (the list's first row is its header)
        forgetStarted()
        // Child 0 is the list header, so child 1 is the first school row, whose `school_id` must
        // reach SchoolDetailActivity.
        b.majorSchoolsList.getChildAt(1).performClick()
        val school = shadowOf(d).nextStartedActivity
        assertEquals(SchoolDetailActivity::class.java.name, school.component?.className)
        assertEquals(schools().first().school_id, school.getStringExtra("school_id"))
    }

    /**
     * Reaches MyFollowActivity the way a user would: Mine tab, then the 我的选择 entry. The intent
     * that entry starts is then launched.
     */
    private fun myFollows(from: MainActivity): MyFollowActivity {
        from.findViewById<View>(R.id.navigation_mine)!!.performClick()
        // single() fails if the Mine tab shows no MineFragment or more than one.
        val mine = from.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        val entries = mine.findViewById<RecyclerView>(R.id.rv_mine_item)!!
        idleUntil { entries.childCount > 0 }
        forgetStarted()
        (0 until entries.childCount).map { entries.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_title_item)!!.text.toString() == "我的选择" }.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(MyFollowActivity::class.java.name, intent.component?.className)
        return launch(MyFollowActivity::class.java, intent)
    }

    @Test
    fun followingThenCancellingLeavesMySelectionsEmpty() {
        user()
        val uid = UserPrefs.getEncryptedUserId()
        val tab = launch(SchoolTabActivity::class.java, Intent().putExtra(SchoolTabActivity.ARG_TYPE, 0))
        idleUntil { find<View>(tab.window.decorView, R.id.ll_major) != null }
        find<View>(tab.window.decorView, R.id.ll_major)!!.performClick()
        val list = shown<RecyclerView>(R.id.rv_major_list)
        // More than one child guarantees two rows for take(2) below.
        idleUntil { list.childCount > 1 }
        val majors = rows<Major>(list).take(2)

        // a major's name opens its detail
        forgetStarted()
        list.getChildAt(0).performClick()
        val detail = shadowOf(tab).nextStartedActivity
        assertEquals(MajorDetailActivity::class.java.name to majors[0].major_name, detail.component?.className to detail.getStringExtra("major_name"))

        // follow two majors of the school (adding them to the table)
        for (i in 0..1) {
            list.getChildAt(i).findViewById<View>(R.id.ll_follow)!!.performClick()
            // Each follow must show 已加入 before the next is clicked, so the two adds happen one
            // after the other.
            idleUntil { list.getChildAt(i).findViewById<TextView>(R.id.tv_follow_state)!!.text.toString() == "已加入" }
        }

        val main = launch(MainActivity::class.java)
        val follows = myFollows(main)
        val rv = follows.mViewBind.rvMyFollows
        idleUntil { rows<MyFollowBean>(rv).isNotEmpty() }
        // Both majors come from one school, so they are grouped under one MyFollowBean whose
        // majorList keeps the order they were added in.
        val school = rows<MyFollowBean>(rv).single()
        assertEquals(majors.map { it.major_name }, school.majorList.map { it.major_name })
        assertTrue(textOf(rv), textOf(rv).contains(school.school_name) && textOf(rv).contains(majors[1].major_name))

        // each cancel asks first; the school goes with its last major
        val majorRows = { rv.getChildAt(0).findViewById<RecyclerView>(R.id.rv_majors_item)!! }
        // Cancelling asks for confirmation first; only 确认取消 removes the major.
        majorRows().getChildAt(0).findViewById<View>(R.id.tv_cancel_follow)!!.performClick()
        assertTrue(screenText().contains("确定取消该院校专业"))
        clickText("确认取消")
        // The bean read earlier is polled, so the cancel is expected to shrink that bean's
        // majorList in place.
        idleUntil { school.majorList.size == 1 }
        assertEquals(majors[1].major_name, school.majorList.single().major_name)
        // Settling lets the inner list re-lay out before its new first row is clicked.
        settle()
        majorRows().getChildAt(0).findViewById<View>(R.id.tv_cancel_follow)!!.performClick()
        clickText("确认取消")
        // Cancelling the school's last major removes the school's row as well.
        idleUntil { rows<MyFollowBean>(rv).isEmpty() }

        // what the page loads next time
        assertTrue(runBlocking { ApiClient.api.getMyFollows(uid).data!! }.isEmpty())
    }
}
