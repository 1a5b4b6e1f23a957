package com.dorbelor.hotwindgk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbelor.hotwindgk.ui.activitys.AdmissionRateActivity
import com.dorbelor.hotwindgk.ui.activitys.AdmissionRateResultActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchHintsActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.widget.HomeCircleProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdmissionRateTest : AppTestSupport() {

    /** Picks [school] through SearchHints (type 3) on [rate]'s screen, as the user types its name. */
    private fun chooseSchool(rate: AdmissionRateActivity, keyword: String, school: String) {
        rate.findViewById<TextView>(R.id.tvSchoolChoose)!!.performClick()
        val asked = shadowOf(rate).nextStartedActivityForResult
        assertEquals(SearchHintsActivity::class.java.name, asked.intent.component?.className)
        // The rate screen asks SearchHints with type 3.
        assertEquals(3, asked.intent.getIntExtra("type", -1))
        val hints = launch(SearchHintsActivity::class.java, asked.intent)
        hints.findViewById<EditText>(R.id.et_search)!!.setText(keyword)
        // Splits on the joiner so only a hint whose whole text is the school matches.
        idleUntil { textOf(hints.window.decorView).split(" | ").contains(school) }
        clickText(school)
        assertTrue(hints.isFinishing)
        // The hint screen's result is handed back to the rate screen by hand.
        shadowOf(rate).receiveResult(asked.intent, shadowOf(hints).resultCode, shadowOf(hints).resultIntent)
        idleUntil { rate.findViewById<TextView>(R.id.tvSchoolChoose)!!.text.toString() == school }
    }

    /** Taps "开始测录取率": what it starts. */
    private fun startTest(rate: AdmissionRateActivity): Intent {
        rate.findViewById<TextView>(R.id.button)!!.performClick()
        // Runs the main looper once, so the click's start is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(rate).nextStartedActivity
    }

    /** Opens the result screen and waits for the estimate: (risk text, ratio shown by the circle). */
    private fun result(intent: Intent): Pair<String, Float> {
        val res = launch(AdmissionRateResultActivity::class.java, intent)
        val risk = res.findViewById<TextView>(R.id.tvAdmissionRisk)!!
        // The risk text stays empty until the estimate comes back.
        idleUntil { risk.text.isNotEmpty() }
        return risk.text.toString() to res.findViewById<HomeCircleProgress>(R.id.hcpHome)!!.value
    }

    @Test
    fun estimateForTwoSchoolsGivesDifferentRatiosFromTheData() {
        user()
        val rate = launch(AdmissionRateActivity::class.java)
        // The score shows once the profile entered by user() has loaded.
        idleUntil { textOf(rate.window.decorView).contains("640分") }
        assertTrue(textOf(rate.window.decorView).contains("本科批"))

        chooseSchool(rate, "理工", "北京理工大学")
        val bit = startTest(rate)
        assertEquals(AdmissionRateResultActivity::class.java.name, bit.component?.className)
        // The school id chosen through the hints is passed on to the result screen.
        assertEquals("1006", bit.getStringExtra("SCHOOL_ID"))
        // 640 理科 is rank 2326 in 河南; the school's lines there give 0.36 and 0.71
        assertEquals("风险较高" to 0.36f, result(bit))

        chooseSchool(rate, "邮电", "北京邮电大学")
        assertEquals("风险适中" to 0.71f, result(startTest(rate)))
    }

    @Test
    fun nonVipWithNoFreeTestsGoesToVipAndVipTestsFreely() {
        val uid = user()
        var rate = launch(AdmissionRateActivity::class.java)
        idleUntil { textOf(rate.window.decorView).contains("640分") }
        chooseSchool(rate, "邮电", "北京邮电大学")
        // Waits for the server's count before testing, so the screen does not act on a default.
        idleUntil { rate.mViewModel.status == 3 } // the free-test count, back from the server
        // Each result screen reached uses one free test.
        repeat(3) { result(startTest(rate)) } // the three free tests
        assertEquals(VipActivity::class.java.name, startTest(rate).component?.className)

        // the server's count holds on a new visit; a result screen reached anyway shows the server's refusal
        rate = launch(AdmissionRateActivity::class.java)
        idleUntil { textOf(rate.window.decorView).contains("640分") }
        chooseSchool(rate, "邮电", "北京邮电大学")
        idleUntil { rate.mViewModel.status == 0 } // the free-test count, back from the server
        assertEquals(VipActivity::class.java.name, startTest(rate).component?.className)
        // Opened directly, skipping the rate screen's check, so only the server refuses.
        val refused = launch(AdmissionRateResultActivity::class.java, Intent().putExtra("SCHOOL_ID", "1008"))
        idleUntil { lastToast() == "免费测试次数已用完，开通会员可无限次测试" }
        assertEquals("", refused.findViewById<TextView>(R.id.tvAdmissionRisk)!!.text.toString())

        // made VIP by the server, the app learns it at its next start and the test is free
        server.setVip(uid)
        // The start runs again, and the profile it loads now has VIP.
        deviceUser()
        rate = launch(AdmissionRateActivity::class.java)
        // VIP users do not see the VIP badge.
        assertFalse(rate.findViewById<View>(R.id.ivVipIcon)!!.isShown)
        chooseSchool(rate, "邮电", "北京邮电大学")
        assertEquals("风险适中" to 0.71f, result(startTest(rate)))
    }
}
