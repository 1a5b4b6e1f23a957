/*
 * Shows a score-to-rank lookup screen. The saved user profile fills in the score and province, and
 * choosing a province asks the view model for the years and subjects that have data. When that
 * list arrives, the first entry fills the year and subject fields and starts both rank queries;
 * later year or subject picks run them again. yearSubjectMap is built from the same list and
 * decides which pickers can open and which arrow icons show. Results come back through three
 * LiveData observers that fill the summary row and the ranked list.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ActivitySearchWcBinding
import app.ext.addDividerDecoration
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.util.UserPrefs
import app.viewmodel.RankViewModel
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ScoreSectionRankAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import com.dorbelor.hotwindgk.widget.SelStringCheckDialog
import me.hgj.jetpackmvvm.ext.view.textString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

/*
* 一分一档
* */
class SearchWcActivity : BaseActivity<RankViewModel, ActivitySearchWcBinding>() {
    /**
     * Starts empty; every result replaces the whole list through setNewData.
     */
    private val rankAdapter = ScoreSectionRankAdapter(arrayListOf())
    private var selectedProvince: ProvinceBean? = null //当前选中的省份
    /**
     * Values are comma-joined subject names, e.g. rows (2023, 物理) and (2023, 历史) give "2023" ->
     * "物理,历史"; the pickers split on commas again.
     */
    private val yearSubjectMap = HashMap<String, String>()//年份，科目 map
    private var userInfo: UserInfoBean? = null//当前用户信息
    override fun layoutId(): Int = R.layout.activity_search_wc
    override fun createObserver() {
        mViewModel.topRankLiveData.observe(this) {
            mViewBind.tvScore.text = it.score
            mViewBind.tvPnum.text = it.same_count
            // Shows the range as max_rank~min_rank followed by 名, e.g. "1200~1350名".
            mViewBind.tvRankSection.text = StringBuilder().append("${it.max_rank}~${it.min_rank}名")
        }

        mViewModel.searchRankLiveData.observe(this) { ranks ->
            if (ranks.isEmpty()) {
                // An empty result still clears the list before the toast, so rows from an earlier
                // query do not stay on screen.
                rankAdapter.setNewData(ranks)
                return@observe showToast("暂无数据")
            }
            // Runs in lifecycleScope, so the delayed update is dropped if the activity is
            // destroyed within the 150 ms.
            lifecycleScope.launch {
                delay(150)
                rankAdapter.setNewData(ranks)
            }
        }
        mViewModel.rankSelLiveData.observe(this) {
            // Cleared because each newly chosen province replaces the whole year/subject set.
            yearSubjectMap.clear()
            it.forEachIndexed { index, rankSel ->
                yearSubjectMap[rankSel.year] = yearSubjectMap[rankSel.year]
                    .let { subs -> if (subs.isNullOrEmpty()) rankSel.subject else "$subs,${rankSel.subject}" }
                // Only the first row sets the year and subject; requestRanks reads those text
                // views, so it must run after they are set.
                if (index == 0) {
                    mViewBind.tvYear.text = rankSel.year
                    mViewBind.tvSubject.text = rankSel.subject
                    requestRanks()
                }
            }
            // The year arrow shows only with more than one year, which matches the early return in
            // showYearDialog.
            mViewBind.ivJt2.visibility = if (yearSubjectMap.size > 1) View.VISIBLE else View.GONE
            // A comma means the shown year has more than one subject; a year missing from the map
            // hides the arrow.
            mViewBind.ivJt3.visibility = yearSubjectMap[mViewBind.tvYear.textString()]?.let {
                if (it.contains(",")) View.VISIBLE else View.GONE
            } ?: View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("一分一段")
        rankAdapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.header_layout_ranks, null))
        mViewBind.rvScoreRanks.setupRecyclerView(rankAdapter).addDividerDecoration(R.drawable.rv_divider_line_colore6)
        // The province list comes from JSON stored in UserPrefs.
        val provs: List<ProvinceBean> = GsonUtils.fromJson(
            UserPrefs.getProvinces(),
            object : TypeToken<List<ProvinceBean>>() {}.type
        )
        // With no saved user, nothing is preselected and no rank options load until a province is
        // picked.
        UserPrefs.getUserInfo()?.let {
            userInfo = it
            mViewBind.etScore.setText(it.score)
            mViewBind.tvScore.text = it.score
            // Matched by name; with no match, selectedProvince stays null and the rank options are
            // not requested.
            selectedProvince = provs.find { prov -> prov.name == it.province }?.also { prov ->
                applyProvince(prov)
            }
        }
        initListeners()
    }

    private fun initListeners() {
        val rules = arrayOf(
            mViewBind.tvQuery,
            mViewBind.flProvince,
            mViewBind.flYear,
            mViewBind.flSubject,
        )
        setOnClickListeners(*rules) {
            when (it) {
                mViewBind.tvQuery -> {
                    // The score must parse to an Int in 100..max_score, or 100..750 with no
                    // province; text that does not parse counts as 0 and is rejected. E.g. with
                    // max_score 660, an input of 700 gets the toast.
                    if ((mViewBind.etScore.textString().toIntOrNull() ?: 0) !in 100..(selectedProvince?.max_score ?: 750)) return@setOnClickListeners showToast("请输入范围内的分数")
                    // The query button reloads only the summary row; the section list is not
                    // requested here.
                    mViewModel.loadTopRank(
                        mViewBind.tvProvince.textString(),
                        mViewBind.tvSubject.textString(),
                        mViewBind.etScore.textString(),
                        mViewBind.tvYear.textString()
                    )
                }
                mViewBind.flProvince -> {
                    showProvinceDialog(mViewBind.flProvince)
                }
                mViewBind.flYear -> {
                    showYearDialog(mViewBind.flYear)
                }
                mViewBind.flSubject -> {
                    showSubjectDialog(mViewBind.flSubject)
                }
            }
        }
        // 监听单选组
        mViewBind.rgScoreSection.setOnCheckedChangeListener { group, checkedId ->
            if (selectedProvince == null) return@setOnCheckedChangeListener
            // Reloads the section list using the checked button's label as the section; it is
            // ignored until a province is chosen.
            mViewModel.loadSearchRank(selectedProvince!!.name, mViewBind.tvSubject.textString(), group.findViewById<RadioButton>(checkedId)!!.textString(), mViewBind.tvYear.textString())
        }
    }

    //请求查询总排名
    private fun requestRanks() {
        // Both queries read the current text fields, and the section query expects a radio button
        // to be checked.
        mViewModel.loadTopRank(mViewBind.tvProvince.textString(), mViewBind.tvSubject.textString(), mViewBind.etScore.textString(), mViewBind.tvYear.textString())
        mViewModel.loadSearchRank(mViewBind.tvProvince.textString(), mViewBind.tvSubject.textString(), findViewById<RadioButton>(mViewBind.rgScoreSection.checkedRadioButtonId)!!.textString(), mViewBind.tvYear.textString())
    }

    //根据省份设置样式
    private fun applyProvince(province: ProvinceBean) {
        mViewBind.tvProvince.text = province.name
        mViewBind.etScore.hint = "100~${province.max_score}"
        // The rank options that load here reach the rankSelLiveData observer, which then calls
        // requestRanks.
        mViewModel.loadRankSel(province.name)
    }

    //显示省份选择
    private fun showProvinceDialog(fl: FrameLayout) {
        // Expects the first child to be a TextView; the optional second ImageView arrow stays
        // flipped while the popup is open.
        val textView = fl.getChildAt(0) as TextView
        val arrowImage = fl.getChildAt(1) as? ImageView
        arrowImage?.rotation = 180f
        SelProvinceDialog(this).apply {
            // Passes the displayed province as the current choice.
            setProvinces(null, ProvinceBean(textView.textString()))
            setCallback {
                // A null pick leaves the selection unchanged.
                it?.apply {
                    selectedProvince = it
                    applyProvince(it)
                }
            }
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    arrowImage?.rotation = 0f
                }
            })
        }.showPopupWindow()
    }

    // 显示科目选择
    private fun showSubjectDialog(fl: FrameLayout) {
        // A year missing from the map splits "" into one element, so the dialog does not open.
        val subjectsStr = yearSubjectMap[mViewBind.tvYear.textString()]
        val subjects = (subjectsStr ?: "").split(",")
        if (subjects.size <= 1) return
        val textView = fl.getChildAt(0) as TextView
        val arrowImage = fl.getChildAt(1) as? ImageView
        arrowImage?.rotation = 180f
        SelStringCheckDialog(this).apply {
            setDialogTitle("选择科目")
            setOptions(subjects)
            setCallback {
                it?.let {
                    // Picking the subject already shown skips the re-query.
                    if (textView.text == it.str) return@setCallback
                    textView.text = it.str
                    requestRanks()
                }
            }
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    arrowImage?.rotation = 0f
                }
            })
        }.showPopupWindow()
    }

    //展示年选择
    private fun showYearDialog(fl: FrameLayout) {
        // HashMap keys, so the years are listed in no fixed order.
        val years = yearSubjectMap.keys
        if (years.size <= 1) return
        val textView = fl.getChildAt(0) as TextView
        val arrowImage = fl.getChildAt(1) as? ImageView
        arrowImage?.rotation = 180f
        SelStringCheckDialog(this).apply {
            setDialogTitle("选择年份")
            setOptions(years.toList())
            setCallback {
                it?.let {
                    if (textView.text == it.str) return@setCallback
                    textView.text = it.str
                    // 该年份没有当前科目时换成该年份的第一个科目
                    val subjects = yearSubjectMap[it.str].orEmpty().split(",")
                    // E.g. switching to a year with "物理,历史" while 化学 is shown sets 物理.
                    if (mViewBind.tvSubject.textString() !in subjects) mViewBind.tvSubject.text = subjects.first()
                    // The new year may have a different number of subjects, so the subject arrow
                    // is refreshed here.
                    mViewBind.ivJt3.visibility = if (subjects.size > 1) View.VISIBLE else View.GONE
                    requestRanks()
                }
            }
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    arrowImage?.rotation = 0f
                }
            })
        }.showPopupWindow()

    }

}
