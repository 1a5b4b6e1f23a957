/*
 * Robolectric tests of the school detail screen against the test server's seeded schools. For each
 * school, every section and tab is compared with the server's record. Brochure, plan, photo, VR,
 * 百科, website and phone taps are followed to the intents they start, and some target screens are
 * launched from those intents and checked too. open waits for the last request of the load chain,
 * then forgets earlier starts so each check sees only what the test's own taps began. The plan
 * table is gated on VIP: a non-VIP is sent to the VIP page, and a VIP result returned to that
 * request opens the plan.
 */
package com.dorbelor.hotwindgk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebView
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AceMajor
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.SchoolMajorBean
import com.dorbelor.hotwindgk.beans.SchoolPhoto
import com.dorbelor.hotwindgk.beans.ScoreLineBean
import com.dorbelor.hotwindgk.beans.ZhaosjzBean
import com.dorbelor.hotwindgk.ui.activitys.BaikeActivity
import com.dorbelor.hotwindgk.ui.activitys.BigPhotoActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.ui.activitys.VrActivity
import com.dorbelor.hotwindgk.ui.activitys.ZsPlanActivity
import com.dorbelor.hotwindgk.ui.activitys.ZsjzDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 11: a school's profile page, its brochures, its plan table (VIP) and its photos / VR / 百科 / phone / website. */
@RunWith(RobolectricTestRunner::class)
class SchoolDetailTest : AppTestSupport() {

    private fun open(id: String): SchoolDetailActivity {
        val a = launch(SchoolDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity::class.java).putExtra("school_id", id))
        // the last request of the chain (comments) builds the tabs
        idleUntil { textOf(a.window.decorView).contains("校友评论(") }
        // Starts made while loading are dropped, so started and nextStarted then see only what the
        // test's taps begin.
        forgetStarted()
        return a
    }

    /** The activity [from] started last, checked to be [cls]. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // Fails with "nothing started" if the tap started no activity. Otherwise it takes the
        // oldest start not yet checked and requires its component class to be [cls].
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    @Test
    fun eachSchoolsProfileShowsItsOwnDataAndSections() {
        user()
        // 北京大学: 985/211/双一流 in 北京; 河南大学: only 双一流, in 开封 (河南)
        for ((id, city) in listOf("1001" to "北京", "1016" to "河南省开封")) {
            // The server record the screen must mirror; !! fails if the id is not seeded.
            val s = server.db.school(id)!!
            val b = open(id).mViewBind
            assertEquals(s.name, b.tvCname.text.toString())
            assertEquals(s.en_name, b.tvEname.text.toString())
            assertEquals(city, b.tvCity.text.toString())
            assertEquals(s.nature_type, b.tvNatureType.text.toString())
            // The 985 and 211 badges show only when the flag is 1. The 双一流 badge is expected for
            // both schools.
            assertEquals(listOf(s.is985 == 1, s.is211 == 1, true), listOf(b.tvIs985, b.tvIs211, b.tvTwoYiliu).map { it.isShown })

            // The ace majors are the first two of the school's majors, in the same order.
            assertEquals(s.majors.take(2).map { it.name }, rows<AceMajor>(b.rvAceMajor).map { it.major_name })
            assertEquals(s.brochures.map { it.title }, rows<ZhaosjzBean>(b.rvZsjz).map { it.title })
            assertEquals(s.majors.map { it.name }, rows<SchoolMajorBean>(b.rvSchoolMajors).map { it.major_name })
            assertEquals(s.comments.map { it.nickname }, rows<CommentBean>(b.rvComments).map { it.nickname })
            // the score lines are the user's: 河南, both subject types, latest year first
            val latest = rows<ScoreLineBean>(b.rvScores).first { it.subject_type == "理科" }
            assertEquals(server.db.line(s, "河南", "理科").toString(), latest.min_score)
            assertEquals(server.db.years.first(), latest.year)
            for (section in listOf(b.llZsjzContent, b.llScoresContent, b.llMajorContent, b.llAceMajorContent, b.llCommentContent))
                assertTrue(section.isShown)
            // Four tabs in this order, the last counting comments, for example 校友评论(3) for three
            // comments.
            assertEquals(listOf("招生简章", "招生计划", "王牌专业", "校友评论(${s.comments.size})"),
                (0 until b.xtabLayout.tabCount).map { b.xtabLayout.getTabAt(it)!!.text.toString() })
        }
    }

    @Test
    fun aBrochureOpensWithItsTextInTheWebView() {
        user()
        val a = open("1001")
        val brochure = server.db.school("1001")!!.brochures[1]
        // Row 1 is the second brochure, whose zid must travel in the intent.
        a.mViewBind.rvZsjz.getChildAt(1).performClick()
        val intent = started(a, ZsjzDetailActivity::class.java)
        assertEquals(brochure.zid, intent.getStringExtra("zid"))

        val z = launch(ZsjzDetailActivity::class.java, intent)
        val content = z.mViewBind.llContent
        idleUntil { (0 until content.childCount).any { content.getChildAt(it) is WebView } }
        // single also fails if more than one WebView was added.
        val web = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<WebView>().single()
        val loaded = shadowOf(web).lastLoadDataWithBaseURL
        // The brochure body is loaded wrapped in <body> tags with UTF-8 encoding.
        assertTrue(loaded.data.contains("<body>${brochure.content}</body>"))
        assertEquals("UTF-8", loaded.encoding)
        assertTrue(textOf(z.window.decorView).contains(brochure.title))
    }

    @Test
    fun thePlanTableOpensForVipAndSendsOthersToTheVipPage() {
        val uid = user()
        val a = open("1015")
        // As a non-VIP, both the plan button and the plan tab (index 1) start the VIP page.
        a.mViewBind.flZsplanBtn.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(a))
        a.mViewBind.xtabLayout.getTabAt(1)!!.select()
        // The tab starts the VIP page for a result; its intent is kept so that request can be
        // answered below.
        val vip = shadowOf(a).peekNextStartedActivityForResult().intent
        assertEquals(VipActivity::class.java.name, nextStarted(a))

        // back from the VIP page as a VIP: the plan opens
        server.setVip(uid)
        UserPrefs.refreshUserInfo()
        idleUntil { UserPrefs.isVip() }
        // With the server's flag set and the profile refreshed until isVip is true, RESULT_OK to
        // the pending request makes the screen start the plan for 1015.
        shadowOf(a).receiveResult(vip, Activity.RESULT_OK, null)
        assertEquals("1015", started(a, ZsPlanActivity::class.java).getStringExtra("school_id"))
        a.mViewBind.flZsplanBtn.performClick()
        // The button now starts the plan directly, and that intent launches the plan screen.
        val plan = launch(ZsPlanActivity::class.java, started(a, ZsPlanActivity::class.java))

        // 郑州大学's plan for 河南 candidates (its home province: three times the places)
        val s = server.db.school("1015")!!
        idleUntil { textOf(plan.window.decorView).contains(s.majors.first().name) }
        val table = textOf(plan.window.decorView)
        for (m in s.majors) {
            val c = server.db.cat(m.name)
            // Each major's row holds code, name, subject rule (不限 shown as 文理兼收), places times
            // three, years and tuition, joined by " | ". For example, zs_num 20 shows 60.
            val row = listOf(c.code, m.name, if (c.ke == "不限") "文理兼收" else c.ke, "${m.zs_num * 3}", "${c.length}年", "${s.tuition}")
            assertTrue(table, table.contains(row.joinToString(" | ")))
        }
    }

    @Test
    fun photosVrBaikePhoneAndWebsiteOpen() {
        user()
        val a = open("1001")
        val s = server.db.school("1001")!!
        val b = a.mViewBind

        // the VR entry comes first, then the photos; the pager opens at the photo tapped
        assertEquals(listOf("VR") + s.photos.map { it.img_title }, rows<SchoolPhoto>(b.rvPhotos).map { it.img_title })
        // Child 0 is the VR entry, so child 2 is the second photo. The pager gets only the real
        // photos, opens at index 1 and shows 2/2.
        b.rvPhotos.getChildAt(2).performClick()
        val photos = started(a, BigPhotoActivity::class.java)
        assertEquals(s.photos.map { it.img_url }, photos.getParcelableArrayListExtra<SchoolPhoto>("photos")!!.map { it.img_url })
        val pager = launch(BigPhotoActivity::class.java, photos)
        assertEquals(1, pager.mViewBind.pager.currentItem)
        assertEquals("2/2", pager.mViewBind.countView.text.toString())

        b.rvPhotos.getChildAt(0).performClick()
        // The VR entry passes the school's vr_url.
        assertEquals(s.vr_url, started(a, VrActivity::class.java).getStringExtra("vr_url"))

        // 百科: three lines, the whole text on its own page
        b.tvBaike.performClick()
        // The text is split on [p], blank pieces are dropped and each piece is wrapped in <p>. For
        // example, "a[p]b" gives <p>a</p><p>b</p>.
        assertEquals(s.baike.split("[p]").filter { it.isNotBlank() }.joinToString("") { "<p>$it</p>" },
            started(a, BaikeActivity::class.java).getStringExtra("arg_text"))

        // website: a browser chooser for the school's site
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(s.site))
        // Registers a browser so the VIEW intent for the site resolves. The tap then starts a
        // chooser wrapping that VIEW intent.
        shadowOf(a.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.browser"; name = "Browser"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.browser" }
            }
        })
        b.tvGuanwang.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(s.site, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        // two phone numbers: pick one to dial
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        b.tvPhone.performClick()
        idleUntil { viewWithText("010-61001002") != null }
        assertTrue(viewWithText("010-61001001")!!.isShown)
        clickText("010-61001002")
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:010-61001002", dial.action to dial.dataString)

        // one phone number: dialled at once
        val one = open("1016")
        // School 1016 has one contact number, which is dialled with no list shown.
        one.mViewBind.tvPhone.performClick()
        idleUntil { shadowOf(one).peekNextStartedActivity() != null }
        assertEquals("tel:" + server.db.school("1016")!!.contact, shadowOf(one).nextStartedActivity.dataString)
    }
}
