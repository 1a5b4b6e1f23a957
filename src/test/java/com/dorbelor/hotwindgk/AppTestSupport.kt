package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamGetRank
import com.dorbelor.hotwindgk.ui.activitys.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/**
 * Runs each test against a fresh server stand-in on a free loopback port, with fresh preferences.
 */
abstract class AppTestSupport {

    lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port.
        server = StubServer().start(0)
        // Points api.server at this test's server.
        System.setProperty("api.server", server.baseUrl)
        // Clears gk_spf, so no user id, agreement or profile carries over between tests.
        SPUtils.getInstance("gk_spf").clear()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Fails with the screen's texts once the deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out; screen: ${screenText()}" }
            // Gives the network threads time to post their answers.
            Thread.sleep(20)
        }
    }

    /** Every window's views (activities, dialogs, popups), topmost last. */
    fun rootViews(): List<View> {
        // Reads WindowManagerGlobal's mViews by reflection and copies it, so windows opening while
        // the caller iterates do not affect the list.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    /** The texts shown on screen, in every window. */
    fun screenText(): String = rootViews().flatMap { texts(it) }.joinToString(" | ")

    /** The texts shown in one window, e.g. an activity's decor view. */
    fun textOf(view: View): String = texts(view).joinToString(" | ")

    private fun texts(view: View): List<String> = when {
        // Skips hidden views with all their children; blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is exactly [text], in the topmost window that has one. */
    fun viewWithText(text: String): View? =
        rootViews().asReversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }

    fun clickText(text: String) {
        val view = checkNotNull(viewWithText(text)) { "no \"$text\" on screen: ${screenText()}" }
        view.performClick()
        // Runs the click's posted work before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The shown view with [id] in the topmost window that has one (dialogs and popups first). */
    fun <T : View> shown(id: Int): T =
        checkNotNull(rootViews().asReversed().firstNotNullOfOrNull { find<T>(it, id) }) { "no view $id: ${screenText()}" }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(v: View, id: Int): T? = when {
        !v.isShown -> null
        v.id == id -> v as T
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find<T>(v.getChildAt(it), id) }
        else -> null
    }

    /** The items a BaseQuickAdapter list holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rows(rv: RecyclerView): List<T> = (rv.adapter as BaseQuickAdapter<T, *>).data

    /** Runs the main looper on, past the fragments' delayed first loads and the popups' animations. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Forgets the activities started so far (the start's own, e.g. SelProvinceActivity; Robolectric keeps one list for all). */
    fun forgetStarted() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** The class name of the activity [activity] started last, if any (and forgets it). */
    fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** A device user, logged in through the app's own start (agreement already given). */
    fun deviceUser(): String {
        UserPrefs.setAgreed()
        val splash = launch(SplashActivity::class.java)
        idleUntil { splash.isFinishing }
        return UserPrefs.getUserId()!!
    }

    /** A device user with 640 理科 in 河南. */
    fun user(): String = deviceUser().also { enterScore("河南", 640, "理科") }

    /** Puts a score into the logged-in user's profile through the app's API and stores the profile. */
    fun enterScore(province: String, score: Int, subjectType: String, subject: String = "") = runBlocking {
        val uid = UserPrefs.getEncryptedUserId()
        // With no rank returned, the rank sent is "".
        val rank = ApiClient.api.getRank(ParamGetRank(province, subjectType, score)).data?.rank ?: ""
        ApiClient.api.inputScore(ParamEditScore(uid, province, score.toString(), rank.toString(), subjectType, subject))
        // Stores the fresh profile, so screens opened afterwards see the score without a reload.
        UserPrefs.setUserInfo(ApiClient.api.getUserInfo(uid).data)
    }

    /** The text of the last toast shown (ToastUtils puts it in a view of its own). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString() }
        ?: ShadowToast.getTextOfLatestToast()

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
