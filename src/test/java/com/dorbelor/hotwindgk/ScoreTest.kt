/*
 * Robolectric tests of score entry. The entry screen is opened from the province picker or from
 * home, a subject or subjects are chosen, a score is typed and the rank is looked up, and saving
 * is checked against the server's stored profile, the next screen's intent and the home fragment.
 * Helpers wrap view lookups and taps, and every tap is followed by idleUntil { true } so posted
 * work runs before the next assertion. The tests also cover the 100~750 range, the rule that
 * replaces a typed rank 2000 or more off the looked-up one, and the daily edit limit, which
 * differs for VIPs.
 */
package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.HomeFragment
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.ui.activitys.EditScoreOneActivity
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.SelProvinceActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScoreTest : AppTestSupport() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id)!!.setText(s)
    /**
     * idleUntil { true } lets whatever the click posted run before the caller asserts.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id)!!.performClick(); idleUntil { true } }

    /** Taps the list item that shows [text]. */
    private fun tapItem(rv: RecyclerView, text: String) {
        (0 until rv.childCount).map { rv.getChildAt(it) }.single { textOf(it) == text }.performClick()
        idleUntil { true }
    }

    /**
     * Reads the server's stored profile under server.lock; !! fails if the id has none.
     */
    private fun profile(id: String) = synchronized(server.lock) { server.users[id]!! }

    private fun home(main: Activity): View =
        (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    /** The score entry as the province pick opens it when the province shown as [label] (initial, name) is tapped. */
    private fun scoreEntryFor(label: String): EditScoreOneActivity {
        val sel = launch(SelProvinceActivity::class.java)
        val rv = sel.findViewById<RecyclerView>(R.id.rv_provinces)!!
        idleUntil { rv.childCount == 4 }
        // Tapping a province must finish the picker and start the entry. The entry is launched
        // from that intent and waited on until the remaining-edits title loads.
        tapItem(rv, label)
        assertTrue(sel.isFinishing)
        val edit = launch(EditScoreOneActivity::class.java, shadowOf(sel).nextStartedActivity)
        idleUntil { edit.text(R.id.tv_title_count).startsWith("今天还可以修改") }
        return edit
    }

    /** Saves and returns the intent of the screen the entry went on to. */
    private fun save(edit: Activity): Intent {
        // tv_confrim saves. A successful save finishes the entry, and its last start says where it
        // went.
        edit.tap(R.id.tv_confrim)
        idleUntil { edit.isFinishing }
        return shadowOf(edit).nextStartedActivity
    }

    @Test
    fun aScoreInAWenLiProvinceIsSavedAndShownOnTheProfileAndHome() {
        val id = deviceUser()
        val edit = scoreEntryFor("H 河南")
        // A fresh device user has three edits today.
        assertEquals("今天还可以修改3次", edit.text(R.id.tv_title_count))
        assertEquals("河南", edit.text(R.id.tv_province))
        edit.tap(R.id.btn_like)
        edit.type(R.id.et_score, "640")
        // After btn_like, a score of 640 in 河南 looks up rank 2326, and the profile later stores
        // 理科.
        idleUntil { edit.text(R.id.et_pm) == "2326" }

        val next = save(edit)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Coming from the picker gives arg_is_edit false. The default of true makes a missing
        // extra fail.
        assertFalse(next.getBooleanExtra("arg_is_edit", true))
        profile(id).run { assertEquals(listOf("河南", "640", "2326", "理科"), listOf(province, "$score", "$rank", subjectType)) }

        val home = home(launch(MainActivity::class.java, next))
        // Home shows score and rank together, with two spaces between them.
        idleUntil { home.text(R.id.tv_score) == "640分  位次2326" }
        assertEquals("河南", home.text(R.id.tv_province))
        assertEquals("理科", home.text(R.id.tv_xunke))
        assertEquals("640", UserPrefs.getUserInfo()!!.score)
    }

    @Test
    fun aScoreInA312ProvinceEditedFromHomeIsSavedAndShown() {
        val id = user()
        val main = launch(MainActivity::class.java)
        home(main).findViewById<View>(R.id.ll_update)!!.performClick()
        val edit = launch(EditScoreOneActivity::class.java, shadowOf(main).nextStartedActivity)
        // Opened from home, this user starts with two edits left.
        idleUntil { edit.text(R.id.tv_province) == "河南" && edit.text(R.id.tv_title_count) == "今天还可以修改2次" }

        // another province through the picker: 广东 is 3+1+2
        edit.tap(R.id.ll_sel_province)
        // The picker is a dialog, so root views are searched newest first for one holding
        // rv_provinces.
        val picker = { rootViews().asReversed().firstNotNullOfOrNull { it.byId(R.id.rv_provinces) as RecyclerView? } }
        idleUntil { picker()?.childCount == 4 }
        tapItem(picker()!!, "G 广东")
        assertEquals("广东", edit.text(R.id.tv_province))
        // 广东 shows the 3+1+2 subject lists and hides the wen/li choice.
        assertTrue(edit.findViewById<View>(R.id.ll_312_content)!!.isShown)
        assertFalse(edit.findViewById<View>(R.id.ll_wenlike)!!.isShown)
        val first = edit.findViewById<RecyclerView>(R.id.rv_312_first_subjects)!!
        val other = edit.findViewById<RecyclerView>(R.id.rv_312_other_subjects)!!
        tapItem(first, "历史")
        edit.type(R.id.et_score, "600")
        val rank = server.db.rankOf("广东", "历史", 600)!!
        idleUntil { edit.text(R.id.et_pm) == "$rank" }

        edit.tap(R.id.tv_confrim)
        // With only the first subject chosen, saving is refused because three are needed.
        assertEquals("请选择3个科目", lastToast())
        tapItem(other, "化学")
        tapItem(other, "地理")
        tapItem(other, "生物")
        // 历史 plus 化学 and 地理 already make three, so 生物 is refused and the saved subject stays
        // 历史,化学,地理.
        assertEquals("最多选择3个科目", lastToast())

        val next = save(edit)
        // Coming from home gives arg_is_edit true.
        assertTrue(next.getBooleanExtra("arg_is_edit", false))
        profile(id).run { assertEquals(listOf("广东", "600", "历史", "历史,化学,地理"), listOf(province, "$score", subjectType, subject)) }
        val home = home(launch(MainActivity::class.java, next))
        idleUntil { home.text(R.id.tv_score) == "600分  位次$rank" }
        assertEquals(listOf("广东", "历史", "历史", "化学", "地理"), listOf(R.id.tv_province, R.id.tv_xunke,
            R.id.tv_category_text1, R.id.tv_category_text2, R.id.tv_category_text3).map { home.text(it) })
    }

    @Test
    fun aScoreOutOfRangeIsRefusedAndNothingIsSaved() {
        val id = deviceUser()
        val edit = scoreEntryFor("H 河南")
        assertEquals("100~750", edit.findViewById<EditText>(R.id.et_score)!!.hint.toString())
        // 751 and 99 lie just outside 100..750. Each save is refused with a toast, the entry stays
        // open and the stored score stays 0.
        for (score in listOf("751", "99")) {
            edit.type(R.id.et_score, score)
            edit.tap(R.id.tv_confrim)
            assertEquals("请输入范围内的分数", lastToast())
        }
        assertFalse(edit.isFinishing)
        assertEquals(0, profile(id).score)
    }

    @Test
    fun theRankFollowsTheTypedScoreAndSubjectAndAFarTypedRankIsReplaced() {
        val id = deviceUser()
        val edit = scoreEntryFor("H 河南")
        edit.tap(R.id.btn_like)
        edit.type(R.id.et_score, "640")
        idleUntil { edit.text(R.id.et_pm) == "2326" }
        edit.tap(R.id.btn_wenke)
        val wen = server.db.rankOf("河南", "文科", 640)!!
        idleUntil { edit.text(R.id.et_pm) == "$wen" }
        // A two-digit score clears the rank.
        edit.type(R.id.et_score, "64")
        assertEquals("", edit.text(R.id.et_pm))
        edit.tap(R.id.btn_like)
        edit.type(R.id.et_score, "640")
        idleUntil { edit.text(R.id.et_pm) == "2326" }

        // a typed rank 2000 or more away from the looked-up one is replaced by it
        edit.type(R.id.et_pm, "${2326 + 2000}")
        save(edit)
        assertEquals(2326, profile(id).rank)
        // a nearer one is kept
        val again = scoreEntryFor("H 河南")
        again.tap(R.id.btn_like)
        again.type(R.id.et_score, "640")
        idleUntil { again.text(R.id.et_pm) == "2326" }
        again.type(R.id.et_pm, "${2326 + 1999}")
        save(again)
        assertEquals(2326 + 1999, profile(id).rank)
    }

    @Test
    fun withNoEditsLeftANonVipGoesToTheVipPageAndAVipIsToldTheDayIsUsed() {
        val id = deviceUser()
        // Three saves use up a non-VIP's day. The entry then opens at 0 and starts the VIP page at
        // once.
        repeat(3) { enterScore("河南", 600, "理科") }
        val henan = Intent().putExtra("arg_province", ProvinceBean("河南", "", 1, "文理分科", "", 750))
        val edit = launch(EditScoreOneActivity::class.java, henan)
        idleUntil { edit.text(R.id.tv_title_count) == "今天还可以修改0次" }
        assertEquals(VipActivity::class.java.name, nextStarted(edit))
        edit.type(R.id.et_score, "640")
        // Saving anyway toasts and starts the VIP page again, and the stored score stays 600.
        edit.tap(R.id.tv_confrim)
        assertEquals("今天次数已用完，成为会员解除限制", lastToast())
        assertEquals(VipActivity::class.java.name, nextStarted(edit))
        assertEquals(600, profile(id).score)

        // a VIP has more edits; when those are used too it is told so and stays
        server.setVip(id)
        // The earlier three plus these seven leave the VIP at 0 edits too.
        repeat(7) { enterScore("河南", 610, "理科") }
        assertTrue(UserPrefs.isVip())
        // Drains every start recorded so far, so nextStarted(vip) below sees only the new
        // screen's.
        while (nextStarted(edit) != null) Unit
        val vip = launch(EditScoreOneActivity::class.java, henan)
        idleUntil { vip.text(R.id.tv_title_count) == "今天还可以修改0次" }
        vip.type(R.id.et_score, "640")
        vip.tap(R.id.tv_confrim)
        assertEquals("今天次数用完，请明天再修改", lastToast())
        // A VIP is not redirected. The entry stays open and the score stays 610.
        assertEquals(null, nextStarted(vip))
        assertFalse(vip.isFinishing)
        assertEquals(610, profile(id).score)
    }
}
