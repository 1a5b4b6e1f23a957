/*
 * Runs the data look-up screens against the test server and checks what each one lists, how it
 * pages and filters, and what it opens. tap finds a text and climbs to the nearest view that has a
 * click listener or is a CompoundButton, clicks it, then settles. started and startedExtra read
 * the intent an activity started last; started also launches it. loadMore calls the
 * SmartRefreshLayout's load-more listener through reflection, the same call scrolling to the
 * list's end makes. rows reads a BaseQuickAdapter's data, not its views, so rows off screen are
 * counted too. Tests whose screens need the user's province and rank log in with a score first.
 */
package com.dorbelor.hotwindgk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.ui.fragment.EnrollmentPlanFragment
import app.util.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.beans.AllSchoolBean
import com.dorbelor.hotwindgk.beans.BatchLineBean
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.beans.SchoolRankBean
import com.dorbelor.hotwindgk.beans.SearchRankBean
import com.dorbelor.hotwindgk.ui.activitys.AdmissionRateActivity
import com.dorbelor.hotwindgk.ui.activitys.BatchLineActivity
import com.dorbelor.hotwindgk.ui.activitys.EnrollmentPlanActivity
import com.dorbelor.hotwindgk.ui.activitys.MainActivity
import com.dorbelor.hotwindgk.ui.activitys.MajorDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.ScoreLineActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchHintsActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchSchoolActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchWcActivity
import com.dorbelor.hotwindgk.ui.activitys.UniversityRankActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.ui.activitys.ZsPlanActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Data look-ups: university search, rankings, keyword search, score lines, 一分一段, batch lines, enrollment plans. */
@RunWith(RobolectricTestRunner::class)
class LookupsTest : AppTestSupport() {

    /** Taps the shown view with this text (in [root], else the topmost window with one), or its nearest clickable parent. */
    private fun tap(text: String, root: View? = null) {
        // With a root given, only that tree is searched; without one, viewWithText tries windows
        // from the topmost down, so a popup's text wins over the same text behind it.
        var v: View? = checkNotNull(if (root == null) viewWithText(text) else findText(root, text)) { "no \"$text\" on screen: ${screenText()}" }
        // A CompoundButton ends the climb because its performClick toggles it even when no
        // listener is set, as with 民办 or 公办.
        while (v != null && !v.hasOnClickListeners() && v !is CompoundButton) v = v.parent as? View
        // If the climb reaches the top without a clickable view, it fails with this message
        // instead of clicking null.
        checkNotNull(v) { "\"$text\" is not clickable" }.performClick()
        // settle runs the delays and popup animations a click starts before the next step reads
        // the screen.
        settle()
    }

    private fun findText(view: View, text: String): View? = when {
        // Matches the exact text only, and the first match in child order wins.
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens a tool from Home (the menu entry with this name) and returns the screen it starts. */
    private fun <T : Activity> fromHome(tool: String, cls: Class<T>): T {
        val main = launch(MainActivity::class.java)
        // Waits for the stored province list as well as for the entry, so the tap comes after
        // Home's loads.
        idleUntil { !UserPrefs.getProvinces().isNullOrEmpty() && viewWithText(tool) != null }
        tap(tool)
        return started(main, cls)
    }

    /** Launches the activity [from] started last, checking it is [cls]. */
    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each started intent can be read
        // only once.
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }
        assertEquals(cls.name, intent.component?.className)
        // setup runs create, start and resume, and settle then lets the screen's delayed first
        // loads run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    private fun startedExtra(from: Activity, key: String): Pair<String?, String?> =
        shadowOf(from).nextStartedActivity.let { it?.component?.className to it?.getStringExtra(key) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(a: Activity, rvId: Int): List<T> =
        (a.findViewById<RecyclerView>(rvId)!!.adapter as BaseQuickAdapter<T, *>).data

    /** What scrolling to the end of the list does: the layout's load-more listener runs. */
    private fun loadMore(layout: SmartRefreshLayout) {
        // Reads the private field mLoadMoreListener; the cast below fails if the layout has no
        // listener set.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
    }

    private fun user(province: String, score: Int, subjectType: String): String {
        // Logs in through the app's start, then stores the score; the uid is returned for
        // server.setVip.
        val uid = deviceUser()
        enterScore(province, score, subjectType)
        return uid
    }

    /**
     * Reads the shown texts of the activity's own window only, not those of its popups.
     */
    private fun shown(a: Activity) = textOf(a.window.decorView)

    /** A view of the topmost window that has one with this id (popups don't find their content by id). */
    private fun popupEdit(id: Int): EditText = rootViews().asReversed().firstNotNullOf { it.byId(id) } as EditText

    // ---- university search -------------------------------------------------------------------------------

    @Test
    fun universitySearchListsPagesAndNarrowsToAScoreRange() {
        user("河南", 640, "理科")
        val a = fromHome("查大学", SearchSchoolActivity::class.java)
        // The first page holds 10 rows.
        idleUntil { rows<AllSchoolBean>(a, R.id.rv_schools_search).size == 10 }
        // 本科 schools by their 河南 理科 line, highest first
        assertEquals(listOf("清华大学", "北京大学", "中国人民大学", "北京航空航天大学", "北京师范大学", "北京理工大学", "北京邮电大学",
            "中央财经大学", "中山大学", "华南理工大学"), rows<AllSchoolBean>(a, R.id.rv_schools_search).map { it.school_name })
        // shown(a) also serves as the assertion's message, so a failure prints the screen.
        assertTrue(shown(a), shown(a).contains("清华大学") && shown(a).contains("706/"))

        loadMore(a.findViewById(R.id.refresh_layout)!!)
        // The second page adds 9 rows, 19 in all.
        idleUntil { rows<AllSchoolBean>(a, R.id.rv_schools_search).size == 19 }

        tap("分数")
        // The range popup's edits are found by id across windows, since the popup does not give
        // them to findViewById.
        popupEdit(R.id.et_min_scope).setText("500")
        popupEdit(R.id.et_max_scope).setText("600")
        tap("确定")
        // 6 schools have a 河南 理科 line between 500 and 600, both ends included, as the range check
        // below confirms.
        idleUntil { rows<AllSchoolBean>(a, R.id.rv_schools_search).size == 6 }
        val inRange = rows<AllSchoolBean>(a, R.id.rv_schools_search)
        assertEquals(listOf("北京工业大学", "深圳大学", "西南大学", "首都师范大学", "郑州大学", "河南大学"), inRange.map { it.school_name })
        assertTrue(inRange.all { it.min_score.toInt() in 500..600 })
        // The chosen range shows on screen as min-max.
        assertTrue(shown(a).contains("500-600"))

        // Searched in the activity's window only, so the tap lands on the list row.
        tap("郑州大学", a.window.decorView)
        // 郑州大学's id 1015 is passed as school_id.
        assertEquals(SchoolDetailActivity::class.java.name to "1015", startedExtra(a, "school_id"))
        tap("软科")
        // 软科 opens the ranking screen with the tag's name as its title.
        assertEquals(UniversityRankActivity::class.java.name to "软科", startedExtra(a, "arg_title"))
    }

    @Test
    fun universitySearchFiltersByRegionCityNatureAndLevel() {
        // No user is logged in here, and the first page still holds 10 rows.
        val a = launch(SearchSchoolActivity::class.java)
        idleUntil { rows<AllSchoolBean>(a, R.id.rv_schools_search).size == 10 }
        fun names() = rows<AllSchoolBean>(a, R.id.rv_schools_search).map { it.school_name }

        // Region picker: a province and then a confirm narrow the list to that province's three
        // schools.
        tap("地区"); tap("H 河南"); tap("确定")
        idleUntil { names() == listOf("郑州大学", "河南大学", "黄河科技学院") }

        // Picking a city narrows the list within the chosen province.
        tap("地区"); tap("郑州"); tap("确定")
        idleUntil { names() == listOf("郑州大学", "黄河科技学院") }

        // while a filter's answer is on its way, the old rows are gone
        synchronized(server.lock) {
            // synchronized holds server.lock across these taps and the check; the new answer is
            // awaited only after the lock is released.
            tap("其他"); tap("民办")
            assertFalse(shown(a).contains("郑州大学"))
        }
        idleUntil { names() == listOf("黄河科技学院") }

        // Tapping 民办 again turns it off, and 专科 then leaves the one school shown.
        tap("民办"); tap("专科")
        idleUntil { names() == listOf("河南职业技术学院") }

        // 热门城市 with 全部: the hot cities themselves
        tap("地区"); tap("热门城市"); tap("确定")
        // Choosing 热门城市 with 全部 replaces the 郑州 choice and lists the hot cities' schools.
        idleUntil { names() == listOf("北京电子科技职业学院", "广东轻工职业技术学院", "重庆电子工程职业学院", "河南职业技术学院") }
    }

    // ---- rankings ----------------------------------------------------------------------------------------

    @Test
    fun rankingsShowTheTagsListInOrderAndPage() {
        // arg_title picks which ranking tag the screen shows.
        val a = launch(UniversityRankActivity::class.java, Intent().putExtra("arg_title", "软科"))
        idleUntil { rows<SchoolRankBean>(a, R.id.rv_schools_rank).size == 10 }
        val first = rows<SchoolRankBean>(a, R.id.rv_schools_rank)
        assertEquals(listOf("清华大学", "北京大学", "中山大学"), first.take(3).map { it.item_name })
        assertTrue(shown(a), shown(a).contains("软科") && shown(a).contains("993.5"))

        loadMore(a.findViewById(R.id.refresh_layout)!!)
        // The second page adds 9 rows, and 北京城市学院 comes last.
        idleUntil { rows<SchoolRankBean>(a, R.id.rv_schools_rank).size == 19 }
        assertEquals("北京城市学院", rows<SchoolRankBean>(a, R.id.rv_schools_rank).last().item_name)

        tap("北京大学")
        // 北京大学's id 1001 is passed as school_id.
        assertEquals(SchoolDetailActivity::class.java.name to "1001", startedExtra(a, "school_id"))
    }

    @Test
    fun theUsNewsTagShowsTheWorldRanking() {
        val a = launch(UniversityRankActivity::class.java, Intent().putExtra("arg_title", "U.S.NEWS"))
        idleUntil { rows<SchoolRankBean>(a, R.id.rv_schools_rank).isNotEmpty() }
        // The U.S.NEWS tag has 9 rows, fewer than one page of 10.
        assertEquals(9, rows<SchoolRankBean>(a, R.id.rv_schools_rank).size)
        // item_factor_data is compared as a string, so its formatting must match "88.0" exactly.
        assertEquals("88.0", rows<SchoolRankBean>(a, R.id.rv_schools_rank).first().item_factor_data)
        assertTrue(shown(a).contains("U.S.NEWS"))
    }

    // ---- keyword search ----------------------------------------------------------------------------------

    private fun hints(a: Activity) = rows<String>(a, R.id.rv_search_hints)

    @Test
    fun keywordSearchFindsSchoolsAndShowsTheEmptyState() {
        val search = launch(SearchSchoolActivity::class.java)
        // Tapping the search box starts the hint screen, which started() then launches.
        search.findViewById<View>(R.id.searchv_school)!!.performClick()
        val a = started(search, SearchHintsActivity::class.java)
        val edit = a.findViewById<EditText>(R.id.et_search)!!

        edit.setText("北京")
        // Hints follow the edit's text, and the wait covers the request's round trip.
        idleUntil { hints(a).isNotEmpty() }
        // Only names that contain 北京 are listed, 8 of them, in the server's order.
        assertEquals(listOf("北京大学", "北京航空航天大学", "北京师范大学", "北京理工大学", "北京邮电大学", "北京工业大学", "北京城市学院",
            "北京电子科技职业学院"), hints(a))
        tap("北京理工大学")
        assertEquals(SchoolDetailActivity::class.java.name to "1006", startedExtra(a, "school_id"))

        // A query with no match empties the hints and shows the empty-state text.
        edit.setText("哈佛")
        idleUntil { hints(a).isEmpty() }
        assertTrue(shown(a), shown(a).contains("没有找到相关内容"))
    }

    @Test
    fun keywordSearchFindsMajorsAndOpensTheMajor() {
        // type 1 makes the hint screen search majors.
        val a = launch(SearchHintsActivity::class.java, Intent().putExtra("type", 1))
        a.findViewById<EditText>(R.id.et_search)!!.setText("计算机")
        idleUntil { hints(a).isNotEmpty() }
        assertEquals(listOf("计算机科学与技术", "计算机应用技术"), hints(a))
        tap("计算机应用技术")
        // The major is passed by its name as major_name.
        assertEquals(MajorDetailActivity::class.java.name to "计算机应用技术", startedExtra(a, "major_name"))
    }

    @Test
    fun keywordSearchReturnsThePickedSchoolToTheAdmissionRate() {
        user("河南", 640, "理科")
        val rate = launch(AdmissionRateActivity::class.java)
        tap("选择学校")
        // The request intent is kept so the result can be handed back to rate for that same
        // request.
        val request = shadowOf(rate).peekNextStartedActivityForResult().intent
        val a = started(rate, SearchHintsActivity::class.java)
        a.findViewById<EditText>(R.id.et_search)!!.setText("郑州")
        idleUntil { hints(a) == listOf("郑州大学") }
        tap("郑州大学", a.window.decorView)
        // Picking a hint finishes the hint screen with a result that carries RESULT_SCHOOL_ID.
        assertTrue(a.isFinishing)
        val result = shadowOf(a).resultIntent
        assertEquals("1015", result.getStringExtra("RESULT_SCHOOL_ID"))
        // receiveResult gives rate the result as RESULT_OK for the original request, so rate's
        // result handling then runs.
        shadowOf(rate).receiveResult(request, Activity.RESULT_OK, result)
        idleUntil { shown(rate).contains("郑州大学") }
    }

    // ---- score lines -------------------------------------------------------------------------------------

    private fun lines(a: Activity) = rows<SchoolBeanScoreLine>(a, R.id.rvSchoolList)

    @Test
    fun scoreLinesListByTheUsersLinePageOpenASchoolAndShareNeedsWeChat() {
        user("河南", 640, "理科")
        val a = fromHome("分数线", ScoreLineActivity::class.java)
        // Rows come by line, highest first: 706, 702, 677.
        idleUntil { lines(a).size == 10 }
        assertEquals(listOf("清华大学", "北京大学", "中国人民大学"), lines(a).take(3).map { it.name })
        assertEquals(listOf("706", "702", "677"), lines(a).take(3).map { it.mini_score })
        assertTrue(shown(a), shown(a).contains("录取分：706"))

        val more = a.findViewById<SmartRefreshLayout>(R.id.fsSmart)!!
        loadMore(more)
        // The second page brings the list to 20.
        idleUntil { lines(a).size == 20 }
        // a page that fails to load is the one the next load-more asks for
        val port = server.port
        server.stop()
        loadMore(more)
        // Waits for loadState to reach status 1, which is set after the load tried while the
        // server was stopped.
        idleUntil { a.mViewModel.loadState.value?.status == 1 }
        server.start(port)
        loadMore(more)
        // The page that failed is asked for again and brings the last 3 schools, 23 in all.
        idleUntil { lines(a).size == 23 }
        assertEquals("北京电子科技职业学院", lines(a).last().name)

        // past the end nothing more loads, until a filter's first page
        loadMore(more)
        // A load past the end gives an empty page, and load-more is off after it.
        idleUntil { a.mViewModel.scoreLines.value?.isEmpty() == true }
        settle()
        // autoLoadMore returns false once load-more is off.
        assertFalse(more.autoLoadMore())
        tap("办学性质"); tap("公办")
        // A filter loads from the first page again, and load-more is back on.
        idleUntil { lines(a).size == 10 }
        assertTrue(more.autoLoadMore())

        tap("清华大学", a.window.decorView)
        // 清华大学's id 1002 is passed as school_id.
        assertEquals(SchoolDetailActivity::class.java.name to "1002", startedExtra(a, "school_id"))

        tap("分享")
        // With no WeChat client installed, share only shows this toast.
        assertEquals("请安装微信客户端", lastToast())
    }

    @Test
    fun scoreLinesFilterByRegionCityNatureAndBatch() {
        user("河南", 640, "理科")
        // Launched directly rather than from Home; the logged-in user's line still orders the
        // rows.
        val a = launch(ScoreLineActivity::class.java)
        idleUntil { lines(a).size == 10 }
        fun names() = lines(a).map { it.name }

        tap("地区"); tap("河南"); tap("确定")
        idleUntil { names() == listOf("郑州大学", "河南大学", "黄河科技学院", "河南职业技术学院") }

        tap("地区"); tap("开封"); tap("确定")
        // Picking 开封 leaves only 河南大学.
        idleUntil { names() == listOf("河南大学") }

        tap("地区"); tap("全部"); tap("确定")
        // 全部 clears the city choice, and the four 河南 schools come back.
        idleUntil { names().size == 4 }
        tap("办学性质"); tap("民办")
        idleUntil { names() == listOf("黄河科技学院") }
        assertTrue(shown(a).contains("民办"))

        tap("批次"); tap("专科批")
        // 专科批 together with 民办 leaves no school, and the empty-state text shows.
        idleUntil { names().isEmpty() && shown(a).contains("暂时没有符合您的院校") }

        tap("民办"); tap("公办")
        // Changing 民办 to 公办 under 专科批 shows the one public school.
        idleUntil { names() == listOf("河南职业技术学院") }
    }

    // ---- 一分一段 ------------------------------------------------------------------------------------------

    private fun rankRows(a: Activity): List<SearchRankBean> {
        // settle first, so pending list updates land before the adapter's data is read.
        settle()
        return rows(a, R.id.rv_score_ranks)
    }

    /**
     * Reads the summary line: the score, how many share it, and its rank band.
     */
    private fun top(a: Activity) = listOf(R.id.tvScore, R.id.tvPnum, R.id.tvRankSection).map { a.findViewById<TextView>(it)!!.text.toString() }

    @Test
    fun scoreRankTableShowsTheRowAtTheScoreAndTheBand() {
        user("河南", 640, "理科")
        val a = fromHome("一分一段", SearchWcActivity::class.java)
        // 河南 理科 2024: 78 candidates scored 640, ranks 2249 to 2326
        idleUntil { top(a) == listOf("640", "78", "2249~2326名") }
        assertEquals(listOf("河南", "2024", "理科"), listOf(R.id.tvProvince, R.id.tvYear, R.id.tvSubject).map { a.findViewById<TextView>(it)!!.text.toString() })
        // 151 rows, starting at 750.
        idleUntil { rankRows(a).size == 151 }
        rankRows(a).first().run { assertEquals(listOf("750", "1", "1", "1"), listOf(score, same_count, max_rank, min_rank)) }
        // 640's table row matches the summary: 78 candidates from rank 2249 to 2326.
        rankRows(a).first { it.score == "640" }.run { assertEquals(listOf("78", "2249", "2326"), listOf(same_count, max_rank, min_rank)) }

        a.findViewById<EditText>(R.id.etScore)!!.setText("600")
        tap("查询")
        // Querying 600 moves the summary to 600's row.
        idleUntil { top(a) == listOf("600", "195", "7636~7830名") }

        tap("500-599")
        idleUntil { rankRows(a).size == 100 }
        // 599 starts at rank 7831, one past 7830, where 600's band ends.
        rankRows(a).first().run { assertEquals(listOf("599", "202", "7831", "8032"), listOf(score, same_count, max_rank, min_rank)) }
        assertEquals("500", rankRows(a).last().score)
    }

    @Test
    fun scoreRankTableSwitchesYearSubjectAndProvince() {
        user("河南", 640, "理科")
        val a = fromHome("一分一段", SearchWcActivity::class.java)
        idleUntil { top(a) == listOf("640", "78", "2249~2326名") }

        tap("2024"); tap("2023"); tap("确定")
        // Picking 2023 shows 640's row from that year's table.
        idleUntil { top(a) == listOf("640", "62", "1745~1806名") }

        tap("2023"); tap("2024"); tap("确定")
        idleUntil { top(a)[1] == "78" }
        tap("理科"); tap("文科"); tap("确定")
        idleUntil { top(a) == listOf("640", "36", "864~899名") }
        // 2023 has only 理科: its subject and table replace 文科
        tap("2024"); tap("2023"); tap("确定")
        idleUntil { top(a) == listOf("640", "62", "1745~1806名") }
        assertEquals("理科", a.findViewById<TextView>(R.id.tvSubject)!!.text.toString())

        tap("河南"); tap("B 北京")
        // Switching the province to 北京 also sets the subject to 综合.
        idleUntil { top(a) == listOf("640", "48", "1745~1792名") }
        assertEquals("综合", a.findViewById<TextView>(R.id.tvSubject)!!.text.toString())
    }

    // ---- batch lines -------------------------------------------------------------------------------------

    @Test
    fun batchLinesShowTheProvincesLinesByYear() {
        user("河南", 640, "理科")
        val a = fromHome("批次线", BatchLineActivity::class.java)
        val rv = R.id.rv_batch_line
        // Two years of lines, newest first.
        idleUntil { rows<BatchLineBean>(a, rv).size == 2 }
        assertEquals(listOf("2024", "2023"), rows<BatchLineBean>(a, rv).map { it.year })
        // The first line of 2024 is 本科批 理科 at 396.
        rows<BatchLineBean>(a, rv).first().list.first().run { assertEquals(listOf("本科批", "理科", "396"), listOf(batch, subject, score)) }
        assertTrue(shown(a), shown(a).contains("2024") && shown(a).contains("本科批") && shown(a).contains("396"))

        tap("河南"); tap("B 北京")
        // Waits until the province change brings in the 综合 lines.
        idleUntil { rows<BatchLineBean>(a, rv).firstOrNull()?.list?.firstOrNull()?.subject == "综合" }
        // 北京's three lines for its first year.
        assertEquals(listOf("434", "120", "519"), rows<BatchLineBean>(a, rv).first().list.map { it.score })
        assertTrue(shown(a).contains("北京"))
    }

    // ---- enrollment plans --------------------------------------------------------------------------------

    private fun planTabs(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<EnrollmentPlanFragment>()

    @Suppress("UNCHECKED_CAST")
    private fun plans(f: EnrollmentPlanFragment) =
        (f.requireView().findViewById<RecyclerView>(R.id.rvSchoolList)!!.adapter as BaseQuickAdapter<SchoolBeanScoreLine, *>).data.map { it.name }

    @Test
    fun enrollmentPlansListByTabAndOpenForVipOnly() {
        val uid = user("河南", 640, "理科")
        val a = fromHome("招生计划", EnrollmentPlanActivity::class.java)
        // Three tabs, 本科, 专科 and the user's province, and each must have rows.
        idleUntil { planTabs(a).size == 3 && planTabs(a).all { plans(it).isNotEmpty() } }
        // The three fragments are destructured in the fragment manager's order.
        val (benke, zhuanke, local) = planTabs(a)
        assertEquals(listOf("清华大学", "北京大学", "中国人民大学"), plans(benke).take(3))
        assertEquals(listOf("河南职业技术学院", "广东轻工职业技术学院", "重庆电子工程职业学院", "北京电子科技职业学院"), plans(zhuanke))
        assertEquals(listOf("郑州大学", "河南大学", "黄河科技学院", "河南职业技术学院"), plans(local))

        // The province tab's click is followed by settle before the row in that tab is tapped.
        a.findViewById<View>(R.id.viewLocaProvinceClick)!!.performClick()
        settle()
        // Searched in the local fragment's view only, since the same school can show up in several
        // tabs.
        tap("郑州大学", local.requireView())
        // A user without VIP is sent to the VIP screen instead of the plan.
        assertEquals(VipActivity::class.java.name, nextStarted(a))

        server.setVip(uid)
        // The stored profile is fetched again after the server grants VIP, so the next tap sees
        // the new state.
        runBlocking { UserPrefs.setUserInfo(ApiClient.api.getUserInfo(UserPrefs.getEncryptedUserId()).data) }
        tap("郑州大学", local.requireView())
        // With VIP, 郑州大学 opens its plan with id 1015.
        assertEquals(ZsPlanActivity::class.java.name to "1015", startedExtra(a, "school_id"))
    }

    @Test
    fun enrollmentPlanSearchOpensThePlanForVipOnly() {
        val uid = user("河南", 640, "理科")
        val plan = launch(EnrollmentPlanActivity::class.java)
        plan.findViewById<View>(R.id.viewSearchSchool)!!.performClick()
        val a = started(plan, SearchHintsActivity::class.java)
        a.findViewById<EditText>(R.id.et_search)!!.setText("河南")
        // Only two schools have 河南 in their names.
        idleUntil { hints(a) == listOf("河南大学", "河南职业技术学院") }
        tap("河南大学")
        // Without VIP, a hint opens the VIP screen.
        assertEquals(VipActivity::class.java.name, nextStarted(a))

        server.setVip(uid)
        runBlocking { UserPrefs.setUserInfo(ApiClient.api.getUserInfo(UserPrefs.getEncryptedUserId()).data) }
        tap("河南大学")
        // With VIP, 河南大学 opens its plan with id 1016.
        assertEquals(ZsPlanActivity::class.java.name to "1016", startedExtra(a, "school_id"))
    }
}
