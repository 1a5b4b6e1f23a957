package com.dorbelor.hotwindgk

import com.dorbelor.hotwindgk.ui.activitys.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q -B test -Dtest=StartApp`): starts the launcher as a phone
 * does, against the backend stand-in, taps 同意 and prints each screen's text.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTestSupport() {

    @Test
    fun start() {
        val splash = launch(SplashActivity::class.java)
        idleUntil { viewWithText("同意") != null }
        println("\n[${splash.javaClass.simpleName}] ${screenText()}\n")
        clickText("同意")
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        // The next screen is not fixed: its class comes from the intent the splash started.
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        // More than 20 characters of text is taken as the screen having loaded its content.
        idleUntil { textOf(next.window.decorView).length > 20 }
        println("\n[${next.javaClass.simpleName}] ${textOf(next.window.decorView)}\n")
    }
}
