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
import app.lib.core.ext.addDividerDecoration
import app.lib.core.ext.setOnClickListeners
import app.lib.core.ext.setupRecyclerView
import app.lib.core.util.CacheUtil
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
import common.android.view.text.ext.inputNumberTextOf
import common.android.view.text.ext.inputTextOf
import common.android.view.text.ext.textOf
import kotlinx.android.synthetic.main.activity_search_wc.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

/*
* 一分一档
* */
class SearchWcActivity : BaseActivity<RankViewModel, ActivitySearchWcBinding>() {
    private val rankAdapter = ScoreSectionRankAdapter(arrayListOf())
    private var selectedProvince: ProvinceBean? = null //当前选中的省份
    private val yearSubjectMap = HashMap<String, String>()//年份，科目 map
    private var userInfo: UserInfoBean? = null//当前用户信息
    override fun getLayoutId(): Int = R.layout.activity_search_wc
    override fun observeViewModel() {
        viewModel.topRankLiveData.observe(this) {
            tv_score.text = it.score
            tv_pnum.text = it.same_count
            tv_rank_section.text = StringBuilder().append("${it.max_rank}~${it.min_rank}名")
        }

        viewModel.searchRankLiveData.observe(this) { score ->
            if (score.isEmpty()) return@observe showToast("暂无数据")
            lifecycleScope.launch {
                delay(150)
                rankAdapter.setNewData(score)
            }
        }
        viewModel.rankSelLiveData.observe(this) {
            yearSubjectMap.clear()
            it.forEachIndexed { index, rankSel ->
                yearSubjectMap[rankSel.year] = yearSubjectMap[rankSel.year]
                    .let { subs -> if (subs.isNullOrEmpty()) rankSel.subject else "$subs,${rankSel.subject}" }
                if (index == 0) {
                    tv_year.text = rankSel.year
                    tv_subject.text = rankSel.subject
                    requestRanks()
                }
            }
            iv_jt2.visibility = if (yearSubjectMap.size > 1) View.VISIBLE else View.GONE
            iv_jt3.visibility = yearSubjectMap[tv_year.textOf()]?.let {
                if (it.contains(",")) View.VISIBLE else View.GONE
            } ?: View.GONE
        }
    }

    override fun onPrepare() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("一分一段")
        rankAdapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.header_layout_ranks, null))
        mViewBind.rvScoreRanks.setupRecyclerView(rankAdapter).addDividerDecoration(R.drawable.rv_divider_line_colore6)
        val provs: List<ProvinceBean> = GsonUtils.fromJson(
            CacheUtil.provincesJson,
            object : TypeToken<List<ProvinceBean>>() {}.type
        )
        CacheUtil.userInfo?.let {
            userInfo = it
            mViewBind.etScore.setText(it.score)
            mViewBind.tvScore.text = it.score
            selectedProvince = provs.find { prov -> prov.name == it.province }?.also { prov ->
                applyProvince(prov)
            }
        }
        initListeners()
    }

    private fun initListeners() {
        val rules = arrayOf(
            tv_query,
            fl_province,
            fl_subject,
        )
        setOnClickListeners(rules) {
            when (this) {
                tv_query -> {
                    if (et_score.inputNumberTextOf().toInt() < 100) return@setOnClickListeners showToast("请输入范围内的分数")
                    viewModel.loadTopRank(
                        tv_province.textOf(),
                        tv_subject.textOf(),
                        et_score.inputTextOf(),
                        tv_year.textOf()
                    )
                }
                fl_province -> {
                    showProvinceDialog(fl_province)
                }
                fl_year -> {
                    showYearDialog(fl_year)
                }
                fl_subject -> {
                    showSubjectDialog(fl_subject)
                }
            }
        }
        // 监听单选组
        rg_score_section.setOnCheckedChangeListener { group, checkedId ->
            if (selectedProvince == null) return@setOnCheckedChangeListener
            viewModel.loadSearchRank(selectedProvince!!.name, tv_subject.textOf(), group.findViewById<RadioButton>(checkedId).textOf())
        }
    }

    //请求查询总排名
    private fun requestRanks() {
        viewModel.loadTopRank(tv_province.textOf(), tv_subject.textOf(), et_score.inputTextOf(), tv_year.textOf())
        viewModel.loadSearchRank(tv_province.textOf(), tv_subject.textOf(), findViewById<RadioButton>(rg_score_section.checkedRadioButtonId).textOf(), tv_year.textOf())
    }

    //根据省份设置样式
    private fun applyProvince(province: ProvinceBean) {
        mViewBind.tvProvince.text = province.name
        mViewBind.etScore.hint = "100~${province.max_score}"
        viewModel.loadRankSel(province.name)
    }

    //显示省份选择
    private fun showProvinceDialog(fl: FrameLayout) {
        val textView = fl.getChildAt(0) as TextView
        val arrowImage = fl.getChildAt(1) as? ImageView
        arrowImage?.rotation = 180f
        SelProvinceDialog(this).apply {
            setProvinces(null, ProvinceBean(textView.textOf()))
            setOnProvinceSelected {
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
        val subjectsStr = yearSubjectMap[tv_year.textOf()]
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
                    viewModel.loadRankSel(mViewBind.tvProvince.textOf())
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
