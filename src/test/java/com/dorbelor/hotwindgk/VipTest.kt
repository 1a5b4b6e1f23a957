/*
 * Checks the VIP purchase flow against the server fake the tests share, held in server. The VIP
 * page first shows the cached pay config, then stores the server's copy for the next visit. Paying
 * without WeChat or Alipay installed only toasts and leaves the user non-VIP. A WeChat result is
 * delivered to PayActivity as a new intent; it reloads the profile, and only the server's record
 * makes the user VIP. Back on the VIP page and the start offer both depend on the VIP flag and the
 * server's pay config.
 */
package com.dorbelor.hotwindgk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.PayUtils
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.ParamPayBean
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.PayActivity
import com.dorbelor.hotwindgk.ui.activitys.SplashActivity
import com.dorbelor.hotwindgk.ui.activitys.SplashTwoActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.utils.APPS
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest : AppTestSupport() {

    /**
     * Both helpers fail on a missing view through !!, so a renamed id shows up as a failure.
     */
    private fun text(vip: VipActivity, id: Int) = vip.findViewById<TextView>(id)!!.text.toString()
    private fun shown(vip: VipActivity, id: Int) = vip.findViewById<View>(id)!!.isShown

    @Test
    fun vipPageShowsTheConfigFromTheCacheFirstThenFromTheServer() {
        user()
        // the config an earlier visit cached: another price, WeChat only
        val cached = server.db.config.vip.deepCopy().apply {
            addProperty("vip_price", 199.0)
            add("pay_method", JsonArray().apply { add("wx") })
        }
        // Stored before launch, so the page can only have its first values from this cache.
        UserPrefs.setVipJsonInfo(cached.toString())

        var vip = launch(VipActivity::class.java)
        // Read right after launch, before the server has answered.
        assertEquals("￥199", text(vip, R.id.tvSellPrice))
        assertEquals("直降300", text(vip, R.id.tvZhijiang))
        assertTrue(shown(vip, R.id.checkBoxWx))
        assertFalse(shown(vip, R.id.checkBoxAli))
        // the server's config is kept for the next visit
        idleUntil { UserPrefs.getVipJsonInfo()!!.contains("299") }
        // The page already open keeps the cached price: the server's config is only saved, and a
        // later visit shows it.
        assertEquals("￥199", text(vip, R.id.tvSellPrice))

        vip = launch(VipActivity::class.java)
        val page = textOf(vip.window.decorView)
        for (shownText in listOf("￥299", "原价499", "直降200", "减 ¥200元", "有效期至2025年8月31日", "冲刺院校推荐", "稳妥/保底院校推荐", "无限次", "微信支付", "支付宝支付", "立即开通"))
            assertTrue(shownText, page.contains(shownText))
        assertTrue(shown(vip, R.id.checkBoxWx) && shown(vip, R.id.checkBoxAli))
        // the 1800 s offer counts down
        assertTrue(text(vip, R.id.tvCountDown), text(vip, R.id.tvCountDown).startsWith("限时特惠：29:5"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // After ten minutes of looper time 1800 − 600 = 1200 s are left, shown as 20:00, or 19:5x
        // if a tick was lost.
        assertTrue(text(vip, R.id.tvCountDown), text(vip, R.id.tvCountDown).matches(Regex("限时特惠：(20:00|19:5\\d)")))
    }

    @Test
    fun payingWithoutTheAppsShowsTheMessageAndLeavesTheUserNonVip() {
        user()
        forgetStarted()
        val vip = launch(VipActivity::class.java)
        // The Alipay box appears only with the server's config, so this waits for it.
        idleUntil { shown(vip, R.id.checkBoxAli) }

        // WeChat is the selected method at first, so this first click tries WeChat.
        vip.findViewById<View>(R.id.viewPayClick)!!.performClick()
        assertEquals("请安装微信客户端", lastToast())
        vip.findViewById<View>(R.id.viewAliPayClick)!!.performClick()
        // Choosing Alipay unchecks WeChat; the methods exclude each other.
        assertFalse(vip.findViewById<android.widget.CheckBox>(R.id.checkBoxWx)!!.isChecked)
        vip.findViewById<View>(R.id.viewPayClick)!!.performClick()
        assertEquals("请安装支付宝客户端", lastToast())

        assertNull(shadowOf(vip).nextStartedActivity)
        // No order was created, so the missing app is caught before any server call.
        assertTrue(server.orders.isEmpty())
        assertFalse(UserPrefs.isVip())
    }

    @Test
    fun aWeChatResultOtherThanZeroReloadsTheProfileAndOnlyTheServerMakesVip() {
        val uid = user()
        var paid: Boolean? = null
        PayUtils.instance.registerPayCallback { _, ok -> paid = ok }
        /** Pays by WeChat as PayUtils starts it, then gets [code] back as WXPayEntryActivity forwards it. */
        fun payAndGet(code: Int): PayActivity {
            // Counts orders first, so the wait below sees the one this payment creates.
            val orders = server.orders.size
            val pay = Robolectric.buildActivity(PayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
                .putExtra(PayActivity.EXTRA_PAY_PARAM, ParamPayBean("299", APPS.WECHAT))).setup()
            idleUntil { server.orders.size == orders + 1 }
            // Delivers the result code as a new intent to the running PayActivity.
            pay.newIntent(Intent().putExtra(PayActivity.EXTRA_PAY_CODE, code))
            idleUntil { pay.get().isFinishing }
            return pay.get()
        }

        // Renamed on the server only, so the local name changes only if the profile was reloaded.
        server.users[uid]!!.username = "张三"
        payAndGet(-2) // cancelled in WeChat
        assertEquals(false, paid)
        assertEquals("张三", UserPrefs.getUserInfo()!!.username)
        assertFalse(UserPrefs.isVip())

        // once the server holds the order as paid, the reloaded profile opens the gates
        server.setVip(uid)
        // -1 is not a success code either, yet the reloaded profile carries the server's VIP flag.
        payAndGet(-1)
        assertTrue(UserPrefs.isVip())
        val vip = launch(VipActivity::class.java)
        // For a VIP, back closes the page with no dialog.
        vip.onBackPressed()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun backOnTheVipPageShowsPayDialogForANonVipOnlyAndTheDialogsCloseLeaves() {
        val uid = user()
        val vip = launch(VipActivity::class.java)
        vip.onBackPressed()
        // The dialog is shown through the main looper, so it is drained before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.isFinishing)
        assertTrue(screenText().contains("开通会员，解锁全部功能"))
        assertTrue(screenText().contains("￥299"))
        // The dialog is the newest root view; its close button leaves the page.
        rootViews().last().findViewById<View>(R.id.iv_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vip.isFinishing)

        // made VIP by the server (the app learns it at its next start): back just leaves
        server.setVip(uid)
        // Logs the device in again, which reads the VIP flag from the server.
        deviceUser()
        assertTrue(UserPrefs.isVip())
        val again = launch(VipActivity::class.java)
        again.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
        assertFalse(screenText().contains("开通会员，解锁全部功能"))
    }

    @Test
    fun startShowsTheThreeMinuteOfferWhenThePayConfigSaysSo() {
        val uid = user()
        // Forgets the activities started before, so nextStarted returns the one this splash
        // started.
        fun start(): String? {
            forgetStarted()
            val splash = launch(SplashActivity::class.java)
            idleUntil { splash.isFinishing }
            return nextStarted(splash)
        }
        // the pay config comes with Home
        assertEquals(MainActivity::class.java.name, start())
        server.db.config.pay.addProperty("start_banner_open", "1")
        // Opening Home fetches the pay config; the wait below ends when the stored copy has the
        // flag.
        launch(MainActivity::class.java)
        idleUntil { UserPrefs.getPayConfig().start_banner_open == "1" }
        assertEquals(SplashTwoActivity::class.java.name, start())

        val offer = launch(SplashTwoActivity::class.java)
        val page = textOf(offer.window.decorView)
        for (shownText in listOf("￥299.00", "智能院校推荐", "就业前景", "微信支付", "支付宝支付", "立即开通"))
            assertTrue(shownText, page.contains(shownText))
        // Accepts 02:59 in case one second has already ticked.
        assertTrue(offer.findViewById<TextView>(R.id.tv_down_time)!!.text.toString() in setOf("03:00", "02:59"))

        // closing asks first: "立即开通" tries to pay (no app here), "残忍离开" goes on to Home
        offer.findViewById<View>(R.id.iv_close)!!.performClick()
        clickText("立即开通")
        assertEquals("请安装微信客户端", lastToast())
        assertFalse(offer.isFinishing)
        offer.findViewById<View>(R.id.iv_close)!!.performClick()
        clickText("残忍离开")
        assertTrue(offer.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted(offer))
        assertFalse(UserPrefs.isVip())

        // a VIP is not offered it
        server.setVip(uid)
        deviceUser()
        // With the flag still on, a VIP goes straight to Home.
        assertEquals(MainActivity::class.java.name, start())
    }
}
