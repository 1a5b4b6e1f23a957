/*
 * Robolectric tests that check the app's rules end to end against the test server. The rules
 * covered are: a score or major request ends in success or in the server's refusal, VIP status
 * follows the server except on channel 1000 with paid VIP switched off, provinces sort by pinyin
 * initial, and several dialogs warn, pick one or toggle many as expected. Each test sets up a
 * user, then calls a view model or launches a screen and taps it. It waits with idleUntil for the
 * asynchronous answer, then compares visible text or reads the server's stored data back through
 * ApiClient.
 */
package com.dorbelor.hotwindgk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.util.UserPrefs
import app.viewmodel.MajorDetailViewModel
import app.viewmodel.SchoolViewModel
import app.viewmodel.ScoreViewModel
import com.blankj.utilcode.util.SPUtils
import com.dorbelor.hotwindgk.adapters.SelStringCheckAdapter
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.params.ParamAddVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamRecommend
import com.dorbelor.hotwindgk.ui.activitys.PersionalSchoolSuggestActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.ScoreLineActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchMajorActivity
import com.dorbelor.hotwindgk.ui.activitys.SelProvinceActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.ui.activitys.VolunteerActivity
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTestSupport() {

    /**
     * Reads the TextView with [id] in every child the list has laid out, in child order. Only
     * attached rows count, so callers first wait for childCount to reach the expected number, and
     * a row lacking the view fails the test through !!.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    private fun RecyclerView.tap(position: Int) {
        // The view holder for [position] must already be laid out, or the !! fails the test.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs whatever the click posted to the main looper, such as a dialog's checked state or a
        // label update, before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun setChannel(channel: String) {
        val app = RuntimeEnvironment.getApplication()
        // Writes M_CHANNEL into the application's meta-data through the package manager shadow, so
        // any later read of the channel in this test sees [channel].
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putString("M_CHANNEL", channel)
    }

    // ---- issue 3: request, VIP sync, province order ----

    @Test
    fun requestGivesTheDataToSuccessAndTheServersRefusalToTheErrorHandler() {
        deviceUser()
        val uid = UserPrefs.getEncryptedUserId()
        val score = ScoreViewModel()

        // 800 lies outside 100..750, so the request is refused locally with a toast. message stays
        // null, which is why the wait is on the toast.
        score.editScore(ParamEditScore(uid, "河南", "800", "", "理科", ""))
        idleUntil { lastToast() != null }
        assertEquals("请输入100~750之间的分数", lastToast())
        assertNull(score.message.value)

        // A valid score is sent to the server. message being set marks the end of the request, and
        // the server's profile is then read directly to prove the save reached it.
        score.editScore(ParamEditScore(uid, "河南", "640", "", "理科", ""))
        idleUntil { score.message.value != null }
        assertEquals("640", runBlocking { ApiClient.api.getUserInfo(uid).data!!.score })

        // the other form: the outcome as a ResultState
        val major = MajorDetailViewModel()
        // An unknown major name ends in ResultState.Error carrying the server's refusal text. A
        // known one ends in Success with the detail data.
        major.loadMajorDetail("不存在的专业")
        idleUntil { major.majorDetailState.value is ResultState.Error }
        assertEquals("暂无该专业信息", (major.majorDetailState.value as ResultState.Error).error.errorMsg)
        major.loadMajorDetail("计算机科学与技术")
        idleUntil { major.majorDetailState.value is ResultState.Success }
        assertEquals("4年", (major.majorDetailState.value as ResultState.Success).data.major_year)
    }

    @Test
    fun vipFollowsTheServerUnlessChannel1000HasPaidVipSwitchedOff() {
        val id = deviceUser()
        val vm = SchoolViewModel()
        fun reload() {
            // Cleared first so idleUntil waits for this load's answer, not the value left by the
            // previous one.
            vm.userInfo.value = null
            vm.loadUserInfo()
            idleUntil { vm.userInfo.value != null }
        }

        // setVip flips the server's flag, and loadUserInfo copies it into UserPrefs, so isVip
        // follows it in both directions.
        server.setVip(id)
        reload()
        assertTrue(UserPrefs.isVip())
        server.setVip(id, false)
        reload()
        assertFalse(UserPrefs.isVip())

        // the server's pay config (VIP on sale) grants nothing, on any channel
        vm.loadPayConfig()
        idleUntil { vm.payConfig.value != null }
        // The stored pay config says VIP is on sale (vip_open "1"), yet the user is still not VIP.
        // Setting vip_open to "0" on the default channel grants nothing either.
        assertEquals("1", UserPrefs.getPayConfig().vip_open)
        assertFalse(UserPrefs.isVip())
        val closed = UserPrefs.getPayConfig().copy(vip_open = "0")
        UserPrefs.setPayConfig(closed)
        assertFalse(UserPrefs.isVip())

        // channel 1000 with paid VIP switched off: VIP for all, and the server's vip_status no longer revokes it
        setChannel("1000")
        // The same closed config, now read on channel 1000, makes isVip true. Reloading the
        // server's non-VIP profile afterwards neither revokes it nor changes the stored vip_open.
        UserPrefs.setPayConfig(closed)
        assertTrue(UserPrefs.isVip())
        reload()
        assertTrue(UserPrefs.isVip())
        assertEquals("0", UserPrefs.getPayConfig().vip_open)
    }

    @Test
    fun provincesAreListedByPinyinInitialWithChongqingUnderC() {
        deviceUser()
        val activity = launch(SelProvinceActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_provinces)!!
        // The server's four provinces come out as B, C, G, H, with 重庆 expected under C.
        idleUntil { list.childCount == 4 }
        assertEquals(listOf("B 北京", "C 重庆", "G 广东", "H 河南"), list.texts(R.id.tv_text))

        // the dialog's order, within one initial too
        val names = listOf("重庆", "湖北", "河南", "北京", "安徽", "河北", "广东")
        // The dialog sorts the list it is given. Seven unsorted names come out grouped by initial,
        // and within H the order 河北, 河南, 湖北 shows that ties on the initial are ordered further.
        SelProvinceDialog(activity).apply {
            setProvinces(ArrayList(names.map { ProvinceBean(name = it) }))
            showSafely()
        }
        idleUntil { shown<RecyclerView>(R.id.rv_provinces).childCount == 7 }
        assertEquals(listOf("A 安徽", "B 北京", "C 重庆", "G 广东", "H 河北", "H 河南", "H 湖北"),
            shown<RecyclerView>(R.id.rv_provinces).texts(R.id.tv_province_item))
    }

    // ---- issue 4: dialogs ----

    @Test
    fun analysisWarnsOfEmptySlotsAndOfTooManyReachSchools() {
        val id = user()
        var activity = launch(VolunteerActivity::class.java)
        // the table and the profile it reloads (a late non-VIP answer would undo the VIP below)
        idleUntil { textOf(activity.window.decorView).let { it.contains("（0/9）") && it.contains("河南-理科-640分") } }
        // A non-VIP tapping analysis is sent to the VIP page instead of seeing the warnings.
        activity.findViewById<View>(R.id.tv_fenxi)!!.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(activity))

        server.setVip(id)
        activity = launch(VolunteerActivity::class.java)
        // After the server makes the user VIP, a fresh screen is launched. The wait also requires
        // isVip, so its profile reload has landed before the tap.
        idleUntil { UserPrefs.isVip() && textOf(activity.window.decorView).contains("（0/9）") }
        activity.findViewById<View>(R.id.tv_fenxi)!!.performClick()
        // The analysis dialog is the newest root view. With the table at 0 of 9, it warns to fill
        // all nine slots.
        idleUntil { textOf(rootViews().last()).isNotEmpty() }
        assertEquals("河南地区最多可以填报9条志愿，请您尽量填满志愿表，以避免滑档的风向。", textOf(rootViews().last()))
        shown<View>(R.id.iv_close).performClick()

        // a full table with three reach schools among its nine: only the reach warning
        val uid = UserPrefs.getEncryptedUserId()
        // Fills the table through the API: first the three reach schools from the recommend call,
        // then codes 1001 to 1025. The screen later shows 9/9, so three of nine is 33%, above the
        // 30% named in the warning. check stops the test early if the recommend data no longer has
        // three schools.
        runBlocking {
            val reach = ApiClient.api.getSchoolV2Recommend(ParamRecommend(uid, "", "", 1, 1, 10, 1)).data!!.list
            check(reach.size == 3)
            for (s in reach.map { it.school_id } + (1001..1025).map { "$it" }) {
                ApiClient.api.addVolunteerV3(ParamAddVolunteer(uid, s, s + "01", 1, 1, 1, "", ""))
            }
        }
        activity = launch(VolunteerActivity::class.java)
        idleUntil { textOf(activity.window.decorView).contains("（9/9）") }
        activity.findViewById<View>(R.id.tv_fenxi)!!.performClick()
        idleUntil { textOf(rootViews().last()).isNotEmpty() }
        // With the table full, only the reach warning appears, not the empty-slot one.
        assertEquals("冲刺院校占比超过30%，滑档风险较高，建议适当增加较稳妥和可保底的院校。", textOf(rootViews().last()))
    }

    @Test
    fun stringDialogsChooseOneAndTheFeatureAndCityDialogsChooseSeveral() {
        user()

        // SelStringCheckDialog: one checked at a time, taken on 确定
        val majors = launch(SearchMajorActivity::class.java)
        // The first child of fl_batch shows the chosen batch.
        val batch = majors.findViewById<android.view.ViewGroup>(R.id.fl_batch)!!
        batch.performClick()
        val options = shown<RecyclerView>(R.id.rv_provinces)
        idleUntil { options.childCount == 2 }
        assertEquals("选择批次", shown<TextView>(R.id.tv_title_dialog).text.toString())
        // Tapping row 1 checks it and unchecks row 0, leaving exactly one checked flag. The batch
        // label changes only on 确定.
        options.tap(1)
        assertEquals(listOf(false, true), (options.adapter as SelStringCheckAdapter).data.map { it.checked })
        clickText("确定")
        assertEquals("专科", (batch.getChildAt(0) as TextView).text.toString())

        // SelStringDropDownDialog: the tapped option is taken at once
        val lines = launch(ScoreLineActivity::class.java)
        idleUntil { viewWithText("批次") != null }
        (viewWithText("批次")!!.parent as View).performClick()
        val options2 = shown<RecyclerView>(R.id.rv_provinces)
        idleUntil { options2.childCount == 2 }
        // The drop-down takes the tapped row at once with no confirm step, and the screen then
        // shows 专科批.
        options2.tap(1)
        assertTrue(textOf(lines.window.decorView).contains("专科批"))

        // ScYiXiangDialog / ProvinceScDialog: several, toggled, taken on 确定
        val entry = launch(PersionalSchoolSuggestActivity::class.java)
        clickText("设置学校特色")
        val features = shown<RecyclerView>(R.id.rvYixiang)
        idleUntil { features.childCount >= 3 }
        val names = features.texts(R.id.tvName)
        // Taps 0, 1 and 2, then 1 again, which unchecks it and leaves 0 and 2. The label writes
        // each chosen name followed by a space, hence the trailing space in the expected text.
        features.tap(0); features.tap(1); features.tap(2); features.tap(1)
        shown<View>(R.id.tvConfirm).performClick()
        assertEquals("${names[0]} ${names[2]} ", entry.findViewById<TextView>(R.id.tvSchoolTS)!!.text.toString())

        clickText("设置意向城市")
        val provinces = shown<RecyclerView>(R.id.rvProvince)
        val cities = shown<RecyclerView>(R.id.rvCity)
        idleUntil { cities.childCount > 0 && provinces.childCount > 1 }
        val first = cities.texts(R.id.tv_city_item).first()
        // Picks the first province's first city, switches province and waits for the city list to
        // change, then picks that province's first city. Both picks survive the switch, so choices
        // accumulate across provinces.
        cities.tap(0)
        provinces.tap(1)
        idleUntil { cities.childCount > 0 && cities.texts(R.id.tv_city_item).first() != first }
        val second = cities.texts(R.id.tv_city_item).first()
        cities.tap(0)
        clickText("确定")
        // The label is trimmed, split on spaces and compared as a set, so the order of the two
        // cities does not matter.
        assertEquals(setOf(first, second), entry.findViewById<TextView>(R.id.tvYxCity)!!.text.trim().split(" ").toSet())
    }

    @Test
    fun majorDialogAddsAMajorToTheTableAndTakesItOutAgain() {
        user()
        val uid = UserPrefs.getEncryptedUserId()
        val tab = launch(SchoolTabActivity::class.java, Intent().putExtra(SchoolTabActivity.ARG_TYPE, 0))
        // the card's majors are marked from the table's list, which loads beside the schools
        idleUntil { find<View>(tab.window.decorView, R.id.ll_major) != null && SPUtils.getInstance("gk_spf").contains("MAJOR_LIST_OF_SELECTED") }
        find<View>(tab.window.decorView, R.id.ll_major)!!.performClick()
        val majors = shown<RecyclerView>(R.id.rv_major_list)
        idleUntil { majors.childCount > 0 }
        val row = majors.getChildAt(0)
        // Before any tap, the first major is not in the table.
        assertEquals("加入志愿表", row.findViewById<TextView>(R.id.tv_follow_state)!!.text.toString())

        // Tapping follow adds the major. The row flips to 已加入 and the server's selected list then
        // holds one entry.
        row.findViewById<View>(R.id.ll_follow)!!.performClick()
        idleUntil { majors.getChildAt(0).findViewById<TextView>(R.id.tv_follow_state)!!.text.toString() == "已加入" }
        assertEquals(1, runBlocking { ApiClient.api.getSelectedMajorList(uid).data!!.size })

        // A second tap asks for confirmation first. 确认取消 removes the major, and the server's list
        // is empty again.
        majors.getChildAt(0).findViewById<View>(R.id.ll_follow)!!.performClick()
        clickText("确认取消")
        idleUntil { majors.getChildAt(0).findViewById<TextView>(R.id.tv_follow_state)!!.text.toString() == "加入志愿表" }
        assertEquals(0, runBlocking { ApiClient.api.getSelectedMajorList(uid).data!!.size })
    }
}
