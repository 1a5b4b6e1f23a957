/*
 * Shows the detail page for one major, its comments and the schools that offer it. The header
 * comes from a parcelable passed in the intent or, when that is missing, from a view-model
 * request. Three filter containers each open a popup. A new choice stores province, batch or
 * sortType and re-requests the schools with all three values. Results come back through the
 * LiveData observed in createObserver and go to handleDetailState, onSchoolsLoaded and
 * onCommentsLoaded.
 */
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
import com.dorbelor.hotwindgk.beans.CommentBean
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

    /**
     * Stays null when the caller passes no detail, which makes initData request it from the view
     * model instead.
     */
    private var majorDetail: MajorDetailBean? = null

    private val schoolAdapter = MajorSchoolAdapter(arrayListOf())
    private val commentAdapter = SchoolCommentAdapter(arrayListOf())

    /**
     * Used as the title and as the key for all three view-model loads; empty if the extra is
     * missing, and the loads still run with it.
     */
    private var majorName = ""

    /**
     * The batch, province and sortType filters are sent together on every loadSchools call. Each
     * changes only when a popup choice differs from the label already shown.
     */
    private var batch = "本科"
    private var province = ""
    private var sortType = 1

    // The schools section is only hidden when the first load returns nothing
    private var firstLoad = true

    override fun layoutId(): Int {
        return R.layout.activity_major_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        majorName = intent.getStringExtra("major_name") ?: ""
        majorDetail = intent.getParcelableExtra("major_detail")
        setTitleText(majorName)
        mViewBind.nameText.text = majorName

        mViewBind.majorSchoolsList.run {
            // Inflated with a null parent, so the root's layout_ attributes from the header XML
            // are not applied against any parent.
            schoolAdapter.addHeaderView(
                LayoutInflater.from(this@MajorDetailActivity)
                    .inflate(R.layout.header_layout_major_school, null)
            )

            setupRecyclerView(schoolAdapter).addDividerDecoration(
                R.drawable.rv_divider_line_colore6
            )
        }

        mViewBind.majorCommentList.run {
            setupRecyclerView(commentAdapter, null, false).addDividerDecoration(
                R.drawable.rv_divider_line_colore6
            )
        }

        // A detail passed in the intent is bound at once and no detail request is made. Otherwise
        // the result arrives later through majorDetailState.
        majorDetail?.let {
            bindMajorDetail(it)
        } ?: run {
            mViewModel.loadMajorDetail(majorName)
        }

        // Comments and schools are requested on every start, whether or not the detail came from
        // the intent.
        mViewModel.loadComments(majorName)

        loadSchools()

        initFilters()
    }

    private fun initFilters() {
        setOnClickListeners(mViewBind.provinceContainer, mViewBind.batchContainer, mViewBind.sortTypeContainer) {
            when (it) {
                mViewBind.provinceContainer -> {
                    showProvinceDialog(mViewBind.provinceContainer)
                }

                mViewBind.batchContainer -> {
                    showBatchDialog(mViewBind.batchContainer)
                }

                mViewBind.sortTypeContainer -> {
                    showSortDialog(mViewBind.sortTypeContainer)
                }
            }
        }

        schoolAdapter.setOnItemClickListener { _, _, position ->
            SchoolDetailActivity.start(this, schoolAdapter.data.getOrNull(position)?.school_id)
        }

    }

    private fun showBatchDialog(fl: FrameLayout) {
        // The casts expect a TextView as child 0; child 1 is optional. The arrow is flipped while
        // the popup is open and reset in onDismiss.
        val batchTxtView = fl.getChildAt(0) as TextView
        val arrow = fl.getChildAt(1) as? ImageView

        arrow?.rotation = 180f

        SelStringCheckDialog(this).apply {
            setDialogTitle("选择批次")
            setOptionsArray(SchoolFilterConfig.batchTypes)
            setCallback {
                if (it != null) {
                    // The option text is stripped of that character before it is compared, shown
                    // and stored. Picking the current value returns early, so no reload happens.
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

        }.showSafely()
    }

    private fun showProvinceDialog(fl: FrameLayout) {
        val provinceTxtView = fl.getChildAt(0) as TextView
        val arrow = fl.getChildAt(1) as? ImageView
        arrow?.rotation = 180f
        SelProvinceDialog(this).apply {
            // The label's current text is passed as the preselected province.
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
        }.showSafely()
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
                    // The label text is the source for the comparison, so a repeated choice costs
                    // no request.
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
        }.showSafely()
    }

    private fun bindMajorDetail(detail: MajorDetailBean?) {
        // A null detail is ignored and the header keeps its layout defaults.
        detail ?: return
        mViewBind.batchText.text = detail.batch
        mViewBind.desMajorText.text = detail.major_year + "\t" + detail.major_degree

        // The baike text is prefixed with a bitmap drawn from the inflated tag layout. An empty
        // value hides the view instead.
        if (detail.major_baike.isNotEmpty()) {
            val spanUtils = SpanUtils.with(mViewBind.baikeText)
            val tagView = LayoutInflater.from(this).inflate(R.layout.layout_baike_tag, null)
            spanUtils.appendImage(ImageUtils.view2Bitmap(tagView), 3).append(detail.major_baike).create()
        } else {
            mViewBind.baikeText.visibility = View.GONE
        }

        if (detail.major_course.isNotEmpty()) {
            val spanUtils = SpanUtils.with(mViewBind.kaisKcText)
            spanUtils.append("开设课程：").setBold().setForegroundColor(Color.BLACK).append(detail.major_course)
                .create()
        } else {
            mViewBind.kaisKcText.visibility = View.GONE
        }

        // Each missing or empty field falls back to the same placeholder literal.
        mViewBind.avgMoneyText.text = detail.major_money_avg.ifNullOrEmpty("暂无")
        mViewBind.cityText.text = detail.major_city.ifNullOrEmpty("暂无")
        mViewBind.zhiyeText.text = detail.major_job.ifNullOrEmpty("暂无")
        mViewBind.tradeText.text = detail.major_trade.ifNullOrEmpty("暂无")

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

    /**
     * The filter fields are already updated by the callers, so reloading picks up the new
     * selection.
     */
    private fun refreshSchools() {
        loadSchools()
    }

    private fun showMajorDetail(majorDetail: MajorDetailBean?) {
        bindMajorDetail(majorDetail)
    }

    private fun handleDetailState(state: ResultState<MajorDetailBean>) {
        // On failure the page shows the error and closes. This can only happen when the detail was
        // not passed in the intent, since only then is it requested.
        parseState(state, {
            showMajorDetail(it)
        }, { e ->
            ToastUtils.showShort(e.errorMsg)
            finish()
        })
    }

    private fun onSchoolsLoaded(list: List<MajorSchoolBean>?) {
        schoolAdapter.setNewData(list)
        // Example: if the first response is empty, the section is hidden and later results never
        // show it again. If the first response has rows, a later empty result after a filter
        // change leaves the section visible with an empty list.
        if (firstLoad && list.isNullOrEmpty()) {
            mViewBind.schoolsContent.visibility = View.GONE
        }
        firstLoad = false
    }

    private fun onCommentsLoaded(list: List<CommentBean>) {
        // Unlike the schools, an empty comment list hides its section on any delivery and leaves
        // the adapter's old data in place.
        if (list.isNotEmpty()) {
            commentAdapter.setNewData(list)
        } else {
            mViewBind.commentContent.visibility = View.GONE
        }
    }

    override fun createObserver() {
        // Each observer is bound to this activity's lifecycle, so results that arrive after
        // destruction are not delivered.
        mViewModel.majorDetailState.observe(this) {
            handleDetailState(it)
        }

        mViewModel.majorSchoolsState.observe(this) {
            onSchoolsLoaded(it)
        }

        mViewModel.commentsState.observe(this) {
            onCommentsLoaded(it)
        }
    }

    private fun loadSchools() {
        // Sends a snapshot of the current filters; the result comes back through
        // majorSchoolsState.
        mViewModel.loadMajorSchools(majorName, province, batch, sortType)
    }

}
