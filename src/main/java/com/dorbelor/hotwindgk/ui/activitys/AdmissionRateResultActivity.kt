/*
 * Shows the admission-rate result for the school id passed in the SCHOOL_ID extra. A header layout
 * is inflated once and added to the majors adapter, and every summary view is looked up inside
 * that header. The list under it shows the plans of the result. header and majorsAdapter are
 * lateinit and set in initData, and the observers read them, so they rely on initData having run
 * first. loadAdmissionRate and loadUserInfo feed the admissionRate and userInfo observers that
 * fill the header.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.MajorsItemOfSCAdapter
import com.dorbelor.hotwindgk.adapters.SchoolTagAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.AdmissionRateResultBinding
import app.ext.loadImage
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.util.ShareHelper
import app.viewmodel.AdmissionRateViewModel
import com.dorbelor.hotwindgk.widget.HomeCircleProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 测录取率结果
 */
class AdmissionRateResultActivity :
        BaseActivity<AdmissionRateViewModel, AdmissionRateResultBinding>() {
    /**
     * Holds the school's plans under the header; it starts empty and is filled by setNewData.
     */
    private lateinit var majorsAdapter: MajorsItemOfSCAdapter

    private lateinit var header: View

    /**
     * 从headview中按id查找view
     */
    private fun <T : View> findViewInHeader(@IdRes id: Int): T = header.findViewById<T>(id)!!

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("测录取率")
        majorsAdapter = MajorsItemOfSCAdapter(ArrayList())
        // Inflated with no parent; it joins the screen only as the adapter's header row.
        header = View.inflate(this, R.layout.header_admission_rate, null)
        majorsAdapter.addHeaderView(header)
        mViewBind.apply {
            rvMajrsOfSchool.setupRecyclerView(majorsAdapter)
            // The back view lives in the header, so it is found there rather than through
            // mViewBind.
            setOnClickListeners(findViewInHeader<View>(R.id.viewBackClick)) {
                when (it.id) {
                    R.id.viewBackClick -> finish()
                }
            }
        }
        mViewModel.loadAdmissionRate(intent.getStringExtra("SCHOOL_ID"))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userInfo.observe(this) {
            it?.let {
                // Score and rank share one label, so score 600 and rank 1200 show as 600分/1200.
                findViewInHeader<TextView>(R.id.tvScore).text = "${it.score}分/${it.rank}"
                findViewInHeader<TextView>(R.id.tvXunke).text =
                        if (it.subject.isNotEmpty())
                            ShareHelper.normalizeSubject(it.subject)
                        else it.subject_type
                findViewInHeader<TextView>(R.id.tvBatchName).text = it.batch
            }
        }
        mViewModel.admissionRate.observe(this) {
            findViewInHeader<TextView>(R.id.tvAdmissionRisk).text = it.info
            findViewInHeader<TextView>(R.id.tvProvince).text = it.province
            findViewInHeader<TextView>(R.id.tvSchoolName).text = "${it.name}(${it.id})"
            findViewInHeader<TextView>(R.id.tvCity).text = it.city
            findViewInHeader<TextView>(R.id.tvSuggest).text = "填报建议：${it.info_text}"
            // The year comes from the first plan only when plans is non-null and non-empty,
            // otherwise it is blank. For example, no plans and zs_num 50 give 招生计划：50人.
            findViewInHeader<TextView>(R.id.tvZsPlan).text =
                    "${it.plans?.takeIf { it.isNotEmpty() }?.get(0)?.year ?: ""}招生计划：${it.zs_num}人"
            findViewInHeader<ImageView>(R.id.ivSchoolIcon).loadImage(it.logo_imgurl)
            // A new tag adapter is attached on each emission, replacing the previous one.
            findViewInHeader<RecyclerView>(R.id.rvSchoolTags).setupRecyclerView(
                    SchoolTagAdapter(it.features))
            // Dispatchers.Main queues this work, so the progress value is set after this observer
            // callback returns.
            GlobalScope.launch(Dispatchers.Main) {
                findViewInHeader<HomeCircleProgress>(R.id.hcpHome).value = it.info_ratio
            }
            // Replaces the list rows with the result's plans, and the header row stays.
            majorsAdapter.setNewData(it.plans)
        }
        // Loads the user info for the score, subject and batch labels in the header.
        mViewModel.loadUserInfo()
    }

    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.activity_admission_rate_result
}
