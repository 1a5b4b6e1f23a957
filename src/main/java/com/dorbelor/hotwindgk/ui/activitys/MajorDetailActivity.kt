package com.dorbelor.hotwindgk.ui.activitys

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.SchoolFilterConfig
import app.ext.addDividerDecoration
import app.ext.ifNullOrEmpty
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.MajorDetailBinding
import app.viewmodel.MajorDetailViewModel
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.MajorSchoolAdapter
import com.dorbelor.hotwindgk.adapters.SchoolCommentAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.MajorDetailBean
import com.dorbelor.hotwindgk.beans.MajorSchoolBean
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import com.dorbelor.hotwindgk.widget.SelStringCheckDialog
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.textString
import me.hgj.jetpackmvvm.state.ResultState
import razerdp.basepopup.BasePopupWindow

class MajorDetailActivity : BaseActivity<MajorDetailViewModel, MajorDetailBinding>() {

    private var majorDetail: MajorDetailBean? = null

    private val schoolAdapter = MajorSchoolAdapter(arrayListOf())
    private val commentAdapter = SchoolCommentAdapter(arrayListOf())

    private var majorName = ""

    private var batch = "本科"
    private var province = ""
    private var sortType = 1

    // The schools section is only hidden when the first load returns nothing
    private var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.activity_major_detail
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        majorName = intent.getStringExtra("major_name") ?: ""
        majorDetail = intent.getParcelableExtra("major_detail")
        setTitleText(majorName)
        binding.nameText.text = majorName

        binding.rvMajorSchools.run {
            schoolAdapter.addHeaderView(
                LayoutInflater.from(this@MajorDetailActivity)
                    .inflate(R.layout.header_layout_major_school, null)
            )

            addDividerDecoration(
                setupRecyclerView(schoolAdapter),
                R.drawable.rv_divider_line_colore6
            )
        }

        binding.rvMajorComment.run {
            addDividerDecoration(
                setupRecyclerView(commentAdapter, null, false),
                R.drawable.rv_divider_line_colore6
            )
        }

        majorDetail?.let {
            bindMajorDetail(it)
        } ?: run {
            viewModel.loadMajorDetail(majorName)
        }

        viewModel.loadComments(majorName)

        loadSchools()

        initFilters()
    }

    private fun initFilters() {
        setOnClickListeners(findViewById(R.id.fl_province), findViewById(R.id.fl_batch), findViewById(R.id.fl_sort_type)) {
            when (it) {
                findViewById<View>(R.id.fl_province) -> {
                    showProvinceDialog(findViewById(R.id.fl_province))
                }

                findViewById<View>(R.id.fl_batch) -> {
                    showBatchDialog(findViewById(R.id.fl_batch))
                }

                findViewById<View>(R.id.fl_sort_type) -> {
                    showSortDialog(findViewById(R.id.fl_sort_type))
                }
            }
        }

        schoolAdapter.setOnItemClickListener { _, _, position ->
            SchoolDetailActivity.launcher.start(this, schoolAdapter.data.getOrNull(position)?.school_id)
        }

    }

    private fun showBatchDialog(fl: FrameLayout) {
        val batchTxtView = fl.getChildAt(0) as TextView
        val arrow = fl.getChildAt(1) as? ImageView

        arrow?.rotation = 180f

        SelStringCheckDialog(this).apply {
            setDialogTitle("选择批次")
            setOptionsArray(SchoolFilterConfig.batchTypes)
            setCallback {
                if (it != null) {
                    val text = it.str.replace("批", "")
                    if (batchTxtView.textString() == text) return@setCallback
                    batchTxtView.text = text
                    updateBatch(text)
                    refreshSchools()
                }
            }

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {

                override fun onDismiss() {
                    arrow?.rotation = 0f
                }


            })

        }.i2()
    }

    private fun showProvinceDialog(fl: FrameLayout) {
        val provinceTxtView = fl.getChildAt(0) as TextView
        val arrow = fl.getChildAt(1) as? ImageView
        arrow?.rotation = 180f
        SelProvinceDialog(this).apply {
            setProvinces(null, ProvinceBean(provinceTxtView.textString()))
            setCallback {
                if (it != null) {
                    if (provinceTxtView.text == it.name) return@setCallback
                    provinceTxtView.text = it.name
                    updateProvince(it.name)
                    refreshSchools()
                }
            }

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {

                override fun onDismiss() {
                    arrow?.rotation = 0f
                }
            })
        }.i2()
    }

    private fun showSortDialog(fl: FrameLayout) {
        val sortTxtView = fl.getChildAt(0) as TextView
        val arrow = fl.getChildAt(1) as? ImageView

        arrow?.rotation = 180f

        SelStringCheckDialog(this).apply {
            setDialogTitle("选择排序")
            setOptionsArray(SchoolFilterConfig.sortOrders)
            setCallback {
                if (it != null) {
                    if (sortTxtView.textString() == it.str) return@setCallback
                    sortTxtView.text = it.str
                    // 1 for descending order, otherwise 2
                    updateSortType(if (it.str == "降序") 1 else 2)
                    refreshSchools()
                }
            }

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    arrow?.rotation = 0f
                }

            })
        }.i2()
    }

    private fun bindMajorDetail(detail: MajorDetailBean?) {
        detail ?: return
        findViewById<TextView>(R.id.tv_batch).text = detail.batch
        findViewById<TextView>(R.id.tv_des_major).text = detail.major_year + "\t" + detail.major_degree

        if (detail.major_baike.isNotEmpty()) {
            val spanUtils = SpanUtils.with(findViewById<TextView>(R.id.tv_baike))
            val tagView = LayoutInflater.from(this).inflate(R.layout.layout_baike_tag, null)
            spanUtils.appendImage(ImageUtils.view2Bitmap(tagView), 3).append(detail.major_baike).create()
        } else {
            findViewById<TextView>(R.id.tv_baike).visibility = View.GONE
        }

        if (detail.major_course.isNotEmpty()) {
            val spanUtils = SpanUtils.with(findViewById<TextView>(R.id.tv_kais_kc))
            spanUtils.append("开设课程：").setBold().setForegroundColor(Color.BLACK).append(detail.major_course)
                .create()
        } else {
            findViewById<TextView>(R.id.tv_kais_kc).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_avg_money).text = detail.major_money_avg.ifNullOrEmpty("暂无")
        findViewById<TextView>(R.id.tv_city).text = detail.major_city.ifNullOrEmpty("暂无")
        findViewById<TextView>(R.id.tv_zhiye).text = detail.major_job.ifNullOrEmpty("暂无")
        findViewById<TextView>(R.id.tv_trade).text = detail.major_trade.ifNullOrEmpty("暂无")

    }


    private fun updateProvince(str: String) {
        province = str
    }

    private fun updateSortType(number: Int) {
        sortType = number
    }

    private fun updateBatch(str: String) {
        batch = str
    }

    private fun refreshSchools() {
        loadSchools()
    }

    private fun showMajorDetail(majorDetail: MajorDetailBean?) {
        bindMajorDetail(majorDetail)
    }

    private fun handleDetailState(state: ResultState<MajorDetailBean>) {
        parseState(state, {
            showMajorDetail(it)
        }, { e ->
            ToastUtils.showShort(e.errorMsg)
            finish()
        })
    }

    private fun onSchoolsLoaded(list: List<MajorSchoolBean>?) {
        schoolAdapter.setNewData(list)
        if (firstLoad && list.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_schools_content).visibility = View.GONE
        }
        firstLoad = false
    }

    private fun onCommentsLoaded(list: List<Any?>) {
        if (list.isNotEmpty()) {
            commentAdapter.setNewData(list)
        } else {
            findViewById<LinearLayout>(R.id.ll_comment_content).visibility = View.GONE
        }
    }

    override fun observeLiveData() {
        viewModel.majorDetail.observe(this) {
            handleDetailState(it)
        }

        viewModel.majorSchools.observe(this) {
            onSchoolsLoaded(it)
        }

        viewModel.comments.observe(this) {
            onCommentsLoaded(it)
        }
    }

    private fun loadSchools() {
        viewModel.loadMajorSchools(majorName, province, batch, sortType)
    }

}
