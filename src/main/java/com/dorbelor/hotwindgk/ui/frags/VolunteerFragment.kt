/*
 * Shows a volunteer-plan screen as one tab per batch, each tab backed by a VolunteerItemFragment
 * paged in a ViewPager2. initView sets up the header, obtains the app-wide AppViewModel and starts
 * a load, createObserver routes volunteer data and user info to their handlers, and onResume
 * reloads both on every return. The fragments and batchTitles lists are shared state kept
 * index-aligned with the tabs: they are rebuilt only when the batch count changes, otherwise tabs
 * and lists are updated in place.
 */
package com.dorbelor.hotwindgk.ui.frags

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.ext.addXTabsFromList
import app.ext.setOnClickListeners
import app.ext.setupFragmentPager
import app.ui.binding.FragmentVolunteerBinding
import app.ui.fragment.VolunteerItemFragment
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import app.viewmodel.AppViewModel
import app.viewmodel.VolunteerListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.SpanUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.beans.Volunteer
import com.dorbelor.hotwindgk.beans.VolunteerDataBean
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.widget.AnalysisDialog
import me.hgj.jetpackmvvm.base.BaseApp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * VolunteerFragment 志愿清单页面
 */
class VolunteerFragment(private val isVolActivity: Boolean = false) : BaseFragment<VolunteerListViewModel, FragmentVolunteerBinding>() {
    /**
     * Copies the constructor flag into arguments, because a fragment restored by the system is
     * rebuilt with the default false and only the arguments bundle carries the real value back.
     */
    init { arguments = Bundle().apply { putBoolean("is_vol_activity", isVolActivity) } }

    private val schoolViewModel: SchoolViewModel by viewModels()

    /**
     * Holds one page per tab, in tab order; empty batchTitles means no tabs have been built yet.
     */
    private val fragments = ArrayList<Fragment>()
    private val batchTitles = ArrayList<String>()
    var appViewModel: AppViewModel? = null

    override fun layoutId() = R.layout.fragment_volunteer

    override fun initView(savedInstanceState: Bundle?) {
        val b = mViewBind

        // Standalone use pushes the title below the status bar; inside the volunteer activity the
        // title is hidden instead.
        if (!requireArguments().getBoolean("is_vol_activity", isVolActivity)) {
            val params = b.tvTitle.layoutParams as LinearLayout.LayoutParams
            params.topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
        } else {
            b.tvTitle.visibility = View.GONE
        }

        // Names the plan 志愿 followed by today's date as eight digits, year, month, day.
        b.tvNameVolunteer.text = "志愿" + SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis()))

        // Shows zero counts until the first data arrives.
        updateCountSpans("0", "0", "0")

        // 应用级 ViewModel
        appViewModel = (requireActivity().application as? BaseApp)
            ?.run { getAppViewModelProvider().get(AppViewModel::class.java) }
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")

        // onResume loads again, so the first display issues two loads.
        mViewModel.loadVolunteer(false)

        // 分析按钮点击
        setupAnalysisButton()
    }

    override fun initData() = Unit

    override fun createObserver() {
        mViewModel.volunteerData.observeInFragment(this) { bean -> onVolunteerDataChanged(bean) }
        // A null user info is skipped rather than clearing the label.
        schoolViewModel.userInfo.observe(this) { bean -> onUserInfoChanged(bean ?: return@observe) }
    }

    override fun onResume() {
        loadData()
        super.onResume()
    }

    private fun loadData() {
        mViewModel.loadVolunteer(false)
        schoolViewModel.loadUserInfo()
    }

    private fun setupAnalysisButton() {
        setOnClickListeners(mViewBind.tvFenxi) { view ->
            if (UserPrefs.isVip()) {
                val fenXiDialog = AnalysisDialog(requireActivity())
                // Passes the value cached at click time; no new load is made for the dialog.
                fenXiDialog.bindData(mViewModel.volunteerData.value)
                fenXiDialog.setCancelable(true)
                fenXiDialog.showSafely()
            } else {
                goActivity(VipActivity::class.java)
            }
        }
    }

    // ------------------- 数据处理方法 -------------------

    private fun onVolunteerDataChanged(bean: VolunteerDataBean) {
        val b = mViewBind

        // 首次加载或批次数量变化时重建 Tab
        val isFirst = batchTitles.isEmpty() || batchTitles.size != bean.detail.size
        if (isFirst) {
            b.xtabLayout.removeAllTabs()
            batchTitles.clear()
            fragments.clear()
        }

        var volNotEmpty = 0

        for ((index, detail) in bean.detail.withIndex()) {
            // count has the form filled/total, so 3/10 adds 3 to the filled total; the first part
            // must parse as an integer.
            val notEmptyCnt = detail.count.split("/").getOrNull(0)?.toInt() ?: 0
            volNotEmpty += notEmptyCnt

            if (isFirst) {
                batchTitles.add(detail.batch + "\n（${detail.count}）")

                val frag = VolunteerItemFragment()
                if (detail.volunteer_list.isEmpty()) {
                    // With an empty list, 0/5 yields five blank Volunteer entries so the page
                    // shows five open slots.
                    val cnt = detail.count.split("/").getOrNull(1)?.toInt() ?: 0
                    val emptySlots = ArrayList<Volunteer>()
                    if (cnt > 0) {
                        for (i in 0 until cnt) emptySlots.add(Volunteer())
                    }
                    frag.updateList(emptySlots)
                } else {
                    frag.updateList(detail.volunteer_list)
                }
                fragments.add(frag)
            } else {
                // The in-place path passes volunteer_list unchanged, without blank-slot padding.
                val tab = b.xtabLayout.getTabAt(index)
                tab?.setText(detail.batch + "\n" + "（${detail.count}）")
                (fragments.getOrNull(index) as? VolunteerItemFragment)?.updateList(detail.volunteer_list)
            }
        }

        if (isFirst) {
            // Tabs and pager are attached only after every page is collected, keeping tab and page
            // indices equal.
            b.xtabLayout.addXTabsFromList(batchTitles)
            b.xtabLayout.setupFragmentPager(b.vp2Volunteer, fragments, this)
        }

        // 更新顶部冲稳保计数
        updateCountSpans(bean.top_count, bean.mid_count, bean.bot_count)

        // 滚动到匹配用户批次的 Tab
        batchTitles.forEachIndexed { index, batch ->
            val userBatch = UserPrefs.getUserInfo()?.batch.orEmpty()
            // A title such as 本科 followed by its count matches user batch 本科; the loop does not
            // stop, so the last match wins, and an empty user batch matches every title and
            // selects the last tab.
            if (batch.startsWith(userBatch)) {
                b.vp2Volunteer.currentItem = index
            }
        }

        // Publishes the summed filled count to the app-wide view model.
        appViewModel?.updateVolunteerCount(volNotEmpty)
    }

    private fun onUserInfoChanged(bean: UserInfoBean) {
        // Uses the normalized subject list when present, otherwise the subject type.
        mViewBind.tvInfo.text =
            "${bean.province}-${if (bean.subject.length > 0) normalizeSubject(bean.subject) else bean.subject_type}-${bean.score}分"
    }

    // ------------------- 工具方法 -------------------

    private fun updateCountSpans(top: String, mid: String, bot: String) {
        val b = mViewBind
        // setFontSize applies only to the count just appended, so the number is drawn at 18dp
        // between plain prefix and suffix.
        SpanUtils.with(b.tvCcCount)
            .append("可冲刺")
            .append(top)
            .setFontSize(18, true)
            .append("所")
            .create()
        SpanUtils.with(b.tvSzCount)
            .append("较稳妥")
            .append(mid)
            .setFontSize(18, true)
            .append("所")
            .create()
        SpanUtils.with(b.tvBdCount)
            .append("可保底")
            .append(bot)
            .setFontSize(18, true)
            .append("所")
            .create()
    }

    /**
     * For example 物理,化学,生物 becomes 物/化/生; 思想政治 is replaced before 政治, since the shorter match
     * first would leave 思想政.
     */
    private fun normalizeSubject(str: String): String {
        return str
            .replace(",", "/")
            .replace("物理", "物")
            .replace("化学", "化")
            .replace("生物", "生")
            .replace("思想政治", "政")
            .replace("政治", "政")
            .replace("历史", "史")
            .replace("地理", "地")
    }
}
