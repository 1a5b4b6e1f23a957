package com.dorbelor.hotwindgk

import com.dorbelor.hotwindgk.ui.activitys.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q -B test -Dtest=StartApp`): the launcher as a phone starts it,
 * against the backend stand-in, printing each screen's text.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTestSupport() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { viewWithText("同意") != null }
        println("launcher: ${screenText()}")
        clickText("同意")
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        idleUntil(3_000) { false.also { } || true }
        println("${screen.javaClass.simpleName}: ${screenText()}")
    }
}
