/*
 * Drives the guide screen the way a user reaches it, then checks which province's texts, FAQ and
 * glossary pages its pager shows. openGuide starts Home and drops the activities Home started on
 * its own. It then taps the tool and launches the intent that tap produced. page finds a pager
 * page's fragment by its tag and returns an empty string until that fragment and its view exist,
 * so idleUntil and runUntil can keep polling it. All four tests log in with user() first.
 */
package com.dorbelor.hotwindgk

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.UserPrefs
import com.dorbelor.hotwindgk.ui.activitys.BaokaoZhinanActivity
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest : AppTestSupport() {

    /** The guide screen as the user opens it: Home's tool "报考指南". */
    private fun openGuide(): BaokaoZhinanActivity {
        val main = launch(MainActivity::class.java)
        idleUntil { viewWithText("报考指南") != null }
        // Drains what MainActivity started during its own start, so the list read after the tap
        // holds only what the tap started.
        generateSequence { shadowOf(main).nextStartedActivity }.toList() // the start's own
        tap("报考指南")
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertEquals(BaokaoZhinanActivity::class.java.name, started.last().component?.className)
        return launch(BaokaoZhinanActivity::class.java, started.last())
    }

    /** Lets the app's clock run (the pager's page change) until [done] holds. */
    private fun runUntil(done: () -> Boolean) = idleUntil {
        // Moving the clock 300 ms on each poll lets delayed work such as the pager's page change
        // run; idle() alone runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        done()
    }

    /** Taps the list item or tab that shows [text] (its clickable ancestor). */
    private fun tap(text: String) {
        var v: View = checkNotNull(viewWithText(text)) { "no \"$text\" on screen: ${screenText()}" }
        // Climbs from the matched text view to the first ancestor that has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the page at [index] shows. */
    private fun page(guide: BaokaoZhinanActivity, index: Int): String {
        // "f" plus the position is the tag FragmentStateAdapter gives a page's fragment when item
        // ids equal positions.
        val frag = guide.supportFragmentManager.findFragmentByTag("f$index") ?: return ""
        return frag.view?.let { textOf(it) } ?: ""
    }

    @Test
    fun guideShowsTheChosenProvincesTexts() {
        user()
        val guide = openGuide()
        idleUntil { page(guide, 0).contains("河南省平行志愿投档规则") }
        assertTrue(page(guide, 0).contains("河南省征集志愿说明"))

        // shadowLayout opens the province picker; picking "B 北京" must replace every 河南省 text on
        // page 0.
        guide.findViewById<View>(R.id.shadowLayout)!!.performClick()
        idleUntil { viewWithText("B 北京") != null }
        tap("B 北京")
        idleUntil { page(guide, 0).contains("北京市志愿填报方式") }
        assertTrue(page(guide, 0).contains("北京市选考科目要求"))
        assertFalse(page(guide, 0).contains("河南省"))
        println(page(guide, 0))
    }

    @Test
    fun theProvincePickerOpensBeforeTheProvinceListIsStored() {
        user()
        // Home is never opened here, so the stored province list is still empty, and the picker
        // must open anyway.
        assertTrue(UserPrefs.getProvinces().isNullOrEmpty())
        val guide = launch(BaokaoZhinanActivity::class.java)
        guide.findViewById<View>(R.id.shadowLayout)!!.performClick()
        // settle lets the picker's popup animation pass before the screen's text is read.
        settle()
        assertTrue(screenText().contains("取消"))
    }

    @Test
    fun faqAndGlossaryShowTheirTexts() {
        user()
        val guide = openGuide()
        val pager = guide.findViewById<ViewPager2>(R.id.vp2_zhinan)!!
        tap("FAQ")
        // Waits for the pager's current item and the page's text together, since the tab click and
        // the page content land at different times.
        runUntil { pager.currentItem == 1 && page(guide, 1).contains("什么是冲稳保？") }
        println(page(guide, 1))
        tap("名词解释")
        runUntil { pager.currentItem == 2 && page(guide, 2).contains("一分一段表") }
        println(page(guide, 2))
        assertFalse(page(guide, 2).contains("什么是冲稳保？"))
    }

    @Test
    fun theGlossaryPageStaysTheGlossaryWhenTheScreenIsRecreated() {
        user()
        // Built through Robolectric's controller rather than launch(), so the same controller can
        // recreate the activity.
        val screen = Robolectric.buildActivity(BaokaoZhinanActivity::class.java).setup()
        tap("名词解释")
        runUntil { page(screen.get(), 2).contains("一分一段表") }
        // recreate rebuilds the activity, and screen.get() then returns the new instance, so each
        // page is read from it afresh.
        screen.recreate()
        runUntil { page(screen.get(), 2).contains("一分一段表") }
        assertFalse(page(screen.get(), 2).contains("什么是冲稳保？"))
    }
}
