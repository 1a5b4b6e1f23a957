/*
 * Robolectric tests of accounts against the fake server from AppTestSupport. They cover device
 * start-up reporting, phone login by code, binding a phone to the device user, the mine page's
 * profile and entries, the update download, and log out or cancel. Helpers drive the real screens:
 * phoneScreen follows LoginActivity's forward, askCode requests a code and reads it off the
 * server, login submits it, and mineTab and openEntry work the 我的 page.
 */
package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.FileDownloader
import app.download.LoadListener
import app.ui.fragment.MineFragment
import app.util.UserPrefs
import com.dorbelor.hotwindgk.base.WebActivity
import com.dorbelor.hotwindgk.ui.activitys.AboutActivity
import com.dorbelor.hotwindgk.ui.activitys.LoginActivity
import com.dorbelor.hotwindgk.ui.activitys.LoginPhoneActivity
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.MyFollowActivity
import com.dorbelor.hotwindgk.ui.activitys.SelProvinceActivity
import com.dorbelor.hotwindgk.ui.activitys.SettingActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTestSupport() {

    /**
     * Its last four digits give the name 用户5678 and the masked 138****5678 that are checked after
     * binding.
     */
    private val phone = "13812345678"

    /** The phone screen as LoginActivity opens it (it forwards at once, with the stored user id). */
    private fun phoneScreen(): LoginPhoneActivity {
        val login = launch(LoginActivity::class.java)
        // LoginActivity finishes at once after starting the phone screen, so the phone screen is
        // launched with that same intent to keep its extras.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)
        return launch(LoginPhoneActivity::class.java, next)
    }

    /** Types the phone, asks for a code and returns the code the server sent. */
    private fun askCode(screen: Activity): String {
        screen.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        val button = screen.findViewById<TextView>(R.id.tv_get_vercode)!!
        button.performClick()
        // the 60 s countdown starts once the server has sent the code
        idleUntil { !button.isEnabled }
        assertEquals("60秒后重新获取", button.text.toString())
        return server.sentCode(phone)!!
    }

    private fun login(screen: Activity, code: String) {
        screen.findViewById<EditText>(R.id.et_verify_code)!!.setText(code)
        screen.findViewById<View>(R.id.tv_login)!!.performClick()
    }

    /**
     * single() fails the test unless exactly one MineFragment is attached.
     */
    private fun mine(main: Activity): View =
        (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()

    /** Opens the 我的 tab (its page loads the profile when it comes to the front). */
    private fun mineTab(main: Activity): View {
        main.findViewById<View>(R.id.navigation_mine)!!.performClick()
        return mine(main)
    }

    /** Taps the mine page's entry [title] and returns the intent it started. */
    private fun openEntry(main: Activity, title: String): Intent? {
        val rv = mine(main).findViewById<RecyclerView>(R.id.rv_mine_item)!!
        // Only rows currently laid out are searched, and the title must match exactly one of them.
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_title_item)!!.text.toString() == title }
        item.performClick()
        idleUntil { true }
        // This is null when the entry opened a dialog instead of a screen.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theStartReportsTheDeviceWithItsChannel() {
        deviceUser()
        // Server state is read under its lock because the app's requests reach it from other
        // threads.
        idleUntil { synchronized(server.lock) { server.notices.isNotEmpty() } }
        val notice = synchronized(server.lock) { server.notices.single() }
        assertEquals("official", notice["channel"])
        // The reported oaid is the stored device id that SplashActivity logs in with.
        assertEquals(UserPrefs.getOrCreateUuid(), notice["oaid"])
    }

    @Test
    fun phoneLoginWithTheSentCodeLogsInAndGoesToTheScoreEntry() {
        val screen = phoneScreen()
        // Opened through LoginActivity with no user, the screen is titled for login; opened from
        // the bind row, it reads 绑定手机号.
        assertEquals("手机号登录", screen.findViewById<TextView>(R.id.tv_phone_title)!!.text.toString())

        login(screen, askCode(screen))
        idleUntil { screen.isFinishing }

        val id = UserPrefs.getUserId()!!
        assertEquals(phone, synchronized(server.lock) { server.users[id]!!.phone })
        // no score in the profile yet: on to the province pick
        assertEquals(SelProvinceActivity::class.java.name, nextStarted(screen))
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val screen = phoneScreen()
        val code = askCode(screen)

        // Uses any code other than the one sent: "111111" if the sent code happens to be "000000".
        login(screen, if (code == "000000") "111111" else "000000")
        idleUntil { lastToast() == "验证码错误" }

        assertFalse(screen.isFinishing)
        // A refused login stores no user id and starts nothing.
        assertTrue(UserPrefs.getUserId().isNullOrEmpty())
        assertEquals(null, nextStarted(screen))
    }

    @Test
    fun bindModeBindsThePhoneToTheDeviceUserThenThatPhoneLogsInToMain() {
        val id = user()
        val main = launch(MainActivity::class.java)
        forgetStarted()
        // The row reads 绑定账号 while no phone is bound; tapping it opens LoginActivity.
        idleUntil { mineTab(main).text(R.id.tv_bind_type) == "绑定账号" }
        mine(main).findViewById<View>(R.id.ll_bind_phone)!!.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main))

        val screen = phoneScreen()
        assertEquals("绑定手机号", screen.findViewById<TextView>(R.id.tv_phone_title)!!.text.toString())
        login(screen, askCode(screen))
        idleUntil { screen.isFinishing }
        // In bind mode the screen only finishes, opening nothing, and the phone is stored on the
        // existing user.
        assertEquals(null, nextStarted(screen))
        assertEquals(phone, synchronized(server.lock) { server.users[id]!!.phone })

        // after a log out the same phone logs in to that user, whose profile has a score: on to main
        UserPrefs.clearUser()
        val again = phoneScreen()
        login(again, askCode(again))
        idleUntil { again.isFinishing }
        // The phone login resolves to the user it was bound to, not to a new one.
        assertEquals(id, UserPrefs.getUserId())
        assertEquals(MainActivity::class.java.name, nextStarted(again))
    }

    @Test
    fun minePageShowsTheProfileTheServerHoldsAndReloadsItOnReturn() {
        val id = deviceUser()
        // Built through a controller so the activity can be paused and resumed later in the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = mineTab(controller.get())
        idleUntil { mine.text(R.id.tv_user_name) == "欢迎使用" }
        assertEquals("ID:$id", mine.text(R.id.tv_uid))
        assertEquals("绑定账号", mine.text(R.id.tv_bind_type))
        assertEquals("开通会员", mine.text(R.id.tv_vip_open))
        assertTrue(mine.findViewById<View>(R.id.ll_vip_open)!!.isEnabled)

        // the user binds a phone elsewhere and becomes VIP; coming back to the page reloads it
        val bind = launch(LoginPhoneActivity::class.java, Intent().putExtra(LoginPhoneActivity.ARG_USER_ID, id))
        login(bind, askCode(bind))
        idleUntil { bind.isFinishing }
        server.setVip(id)
        // Pausing and resuming brings the 我的 page to the front again, which reloads the profile.
        controller.pause().resume()
        idleUntil { mine.text(R.id.tv_user_name) == "用户5678" }
        assertEquals("138****5678", mine.text(R.id.tv_bind_type))
        assertEquals("已开通", mine.text(R.id.tv_vip_open))
        // A VIP can no longer tap to buy membership.
        assertFalse(mine.findViewById<View>(R.id.ll_vip_open)!!.isEnabled)
        assertTrue(UserPrefs.isVip())
    }

    @Test
    fun mineEntriesOpenTheirPages() {
        deviceUser()
        val main = launch(MainActivity::class.java)
        idleUntil { mineTab(main).text(R.id.tv_user_name) == "欢迎使用" }

        assertEquals(MyFollowActivity::class.java.name, openEntry(main, "我的选择")!!.component!!.className)
        val privacy = openEntry(main, "隐私协议")!!
        assertEquals(WebActivity::class.java.name, privacy.component!!.className)
        // The web entries all open WebActivity and differ only in the page their arg_url extra
        // ends with.
        assertTrue(privacy.getStringExtra("arg_url")!!.endsWith("/privace2.html"))
        assertTrue(openEntry(main, "用户政策")!!.getStringExtra("arg_url")!!.endsWith("/userpolicy2.html"))
        val service = openEntry(main, "联系客服")!!
        assertTrue(service.getStringExtra("arg_url")!!.endsWith("/urlservice2.html"))
        val web = launch(WebActivity::class.java, service)
        // WebActivity shows the entry's title as its screen title.
        assertTrue(textOf(web.window.decorView).contains("联系客服"))
        assertEquals(SettingActivity::class.java.name, openEntry(main, "设置")!!.component!!.className)

        mine(main).findViewById<View>(R.id.ll_vip_open)!!.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(main))
    }

    @Test
    fun settingsOpensAboutAndDownloadsTheUpdateFromTheServer() {
        val settings = launch(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_about)!!.performClick()
        val about = shadowOf(settings).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        assertTrue(textOf(launch(AboutActivity::class.java, about).window.decorView).contains("版本号：1.0.0"))

        settings.findViewById<View>(R.id.ll_update_app)!!.performClick()
        // The toast names the saved file after "下载完成：", which is how the test finds the APK.
        idleUntil { lastToast()?.startsWith("下载完成") == true }
        val apk = File(lastToast()!!.substringAfter("下载完成："))
        assertTrue(apk.length() > 0)
    }

    @Test
    fun aDownloadCompletesWhenItsLastBytesComeAfterTheProgressReads100() {
        // 2^24 + 1 bytes: once 2^24 are written the progress already rounds to 100%
        val size = (1 shl 24) + 1
        var saved: String? = null
        val listener = object : LoadListener {
            override fun onStart(key: String) {}
            override fun onProgress(key: String, progress: Int, byteSum: Long, totalByte: Long, isDone: Boolean) {}
            override fun onComplete(key: String, path: String, size: Long) { saved = path }
            override fun onError(key: String, throwable: Throwable) {}
            override fun onCancel(key: String) {}
        }
        // The download runs off the test thread while idleUntil waits up to 30 seconds for
        // onComplete.
        CoroutineScope(Dispatchers.IO).launch {
            FileDownloader.downloadFile("update", FileDownloader.getExternalDirPath(), "big.apk", 0, ByteArray(size).toResponseBody(), listener)
        }
        idleUntil(30_000) { saved != null }
        // The file length, not the progress callback, is what shows the last byte arrived.
        assertEquals(size.toLong(), File(saved!!).length())
    }

    @Test
    fun logOutAndCancelAccountClearTheUserAndGoBackToLogin() {
        // Both entries go through the same flow: a confirm dialog, then the user is cleared.
        for (entry in listOf("退出账号", "注销账号")) {
            val id = user()
            server.setVip(id)
            val main = launch(MainActivity::class.java)
            forgetStarted()
            mineTab(main)
            // Waits for the page's profile load to mark the user as VIP, so that the clearing can
            // be observed.
            idleUntil { UserPrefs.isVip() }

            // 取消 keeps the user
            openEntry(main, entry)
            clickText("取消")
            assertEquals(id, UserPrefs.getUserId())

            // The entry opens the confirm dialog, not a screen.
            assertEquals(null, openEntry(main, entry))
            assertTrue(screenText().contains(if (entry == "退出账号") "确定退出账号吗？" else "确定注销账号吗？"))
            // checked at once: a profile reload of the screen still in flight may land after the clear
            viewWithText("确认")!!.performClick()
            assertTrue(UserPrefs.getUserId().isNullOrEmpty())
            assertEquals(null, UserPrefs.getUserInfo())
            assertFalse(UserPrefs.isVip())
            assertEquals(LoginActivity::class.java.name, nextStarted(main))
            // MainActivity finishes as the login screen opens.
            assertTrue(main.isFinishing)
            // the login screen is the phone login, not a bind
            assertEquals("手机号登录", phoneScreen().findViewById<TextView>(R.id.tv_phone_title)!!.text.toString())
        }
    }
}
