package com.dorbelor.hotwindgk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Runs each test against a fresh server stand-in on a free loopback port, with fresh preferences.
 */
abstract class AppTestSupport {

    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer().start(0)
        System.setProperty("api.server", server.baseUrl)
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
            check(System.currentTimeMillis() < end) { "timed out; screen: ${screenText()}" }
            Thread.sleep(20)
        }
    }

    /** Every window's views (activities, dialogs, popups), topmost last. */
    fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    /** The texts shown on screen, in every window. */
    fun screenText(): String = rootViews().flatMap { texts(it) }.joinToString(" | ")

    private fun texts(view: View): List<String> = when {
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    fun <T : Activity> nextStarted(activity: Activity): Class<*>? =
        shadowOf(activity).nextStartedActivity?.component?.className?.let { Class.forName(it) }
}
