/*
 * Drives the first screen through the agreement dialog and checks what is stored and which screen
 * comes next. Agreeing stores the agreement, logs the device in as user "10001" and finishes the
 * splash. Disagreeing leads through "去同意" back to the agreement with nothing stored. When the
 * agreement was stored before launch, the splash finishes without showing it.
 */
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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun firstStartAgreesLogsInTheDeviceAndGoesToTheScoreEntry() {
        val splash = launch(SplashActivity::class.java)
        idleUntil { viewWithText("同意") != null }
        // Nothing is agreed before the click, so the later assertTrue shows the click stored it.
        assertFalse(UserPrefs.isAgreed())

        clickText("同意")
        idleUntil { splash.isFinishing }

        assertTrue(UserPrefs.isAgreed())
        assertEquals("10001", UserPrefs.getUserId())
        // a new user has no score yet: on to the score entry
        assertEquals(SelProvinceActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun disagreeingAsksAgainAndLogsNothingIn() {
        val splash = launch(SplashActivity::class.java)
        idleUntil { viewWithText("不同意") != null }

        clickText("不同意")
        idleUntil { viewWithText("去同意") != null }
        assertFalse(UserPrefs.isAgreed())

        clickText("去同意")
        idleUntil { viewWithText("同意") != null }
        assertFalse(UserPrefs.isAgreed())
        // Declining twice stores neither the agreement nor a user id.
        assertTrue(UserPrefs.getUserId().isNullOrEmpty())

        // agreeing in the agreement shown again goes on as a plain 同意 does
        clickText("同意")
        idleUntil { splash.isFinishing }
        assertTrue(UserPrefs.isAgreed())
        assertEquals("10001", UserPrefs.getUserId())
        assertEquals(SelProvinceActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun secondStartSkipsTheAgreement() {
        // Agreement stored before launch, as after an earlier start.
        UserPrefs.setAgreed()
        val splash = launch(SplashActivity::class.java)
        idleUntil { splash.isFinishing }

        // The splash finished without ever showing the agreement dialog.
        assertNull(viewWithText("同意"))
        assertEquals("10001", UserPrefs.getUserId())
    }
}
