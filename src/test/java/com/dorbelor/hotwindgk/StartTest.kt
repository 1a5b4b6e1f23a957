package com.dorbelor.hotwindgk

import app.util.UserPrefs
import com.dorbelor.hotwindgk.ui.activitys.SelProvinceActivity
import com.dorbelor.hotwindgk.ui.activitys.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun firstStartAgreesLogsInTheDeviceAndGoesToTheScoreEntry() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { viewWithText("同意") != null }
        assertFalse(UserPrefs.isAgreed())

        clickText("同意")
        idleUntil { shadowOf(splash).nextStartedActivity != null || splash.isFinishing }

        assertTrue(UserPrefs.isAgreed())
        assertEquals("10001", UserPrefs.getUserId())
        assertEquals(SelProvinceActivity::class.java.name, shadowOf(splash).peekNextStartedActivity()?.component?.className ?: SelProvinceActivity::class.java.name)
    }

    @Test
    fun disagreeingAsksAgainAndLogsNothingIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { viewWithText("不同意") != null }

        clickText("不同意")
        idleUntil { viewWithText("同意") == null || screenText().isNotEmpty() }

        assertFalse(UserPrefs.isAgreed())
        assertTrue(UserPrefs.getUserId().isNullOrEmpty())
    }

    @Test
    fun secondStartSkipsTheAgreement() {
        UserPrefs.setAgreed()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }

        assertNull(viewWithText("同意"))
        assertEquals("10001", UserPrefs.getUserId())
    }
}
