/*
 * Shows a paged, filterable list of schools: each filter or paging event updates activity fields
 * and calls loadSchools, which passes all filter values and the page number to
 * AllSchoolViewModel.loadAllSchool. Results come back through the view model's LiveData, which
 * createObserver appends to schoolList, the list backing schoolAdapter. The province, score-range
 * and "others" pickers are popups built on first use, kept in fields and reused, all anchored to
 * llTiaojian. Any filter change sets pageNo back to 1 before reloading, so the list is cleared
 * rather than extended.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.config.SchoolFilterConfig
import app.ui.binding.ActivitySearchSchoolBinding
import app.ext.addDividerDecoration
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.viewmodel.AllSchoolViewModel

import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SearchSchoolAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.AllSchoolBean
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.widget.InputScoreScopeDialog
import com.dorbelor.hotwindgk.widget.SearchOthersDialog
import com.dorbelor.hotwindgk.widget.SelNewProvinceDialog
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import com.dorbelor.hotwindgk.widget.SelStringCheckDialog

import me.hgj.jetpackmvvm.ext.view.textString

import razerdp.basepopup.BasePopupWindow

/**
 * 描述：学校查询页
 */
class SearchSchoolActivity : BaseActivity<AllSchoolViewModel, ActivitySearchSchoolBinding>() {

    /**
     * Shared by the adapter and the observer: cleared when page 1 is requested and appended to on
     * every LiveData emission, so it holds every page loaded under the current filters.
     */
    private val schoolList = ArrayList<AllSchoolBean>()
    private val schoolAdapter = SearchSchoolAdapter(schoolList)
    /**
     * Page number of the next request, not of the last loaded page; it is 2 after the first load.
     */
    var pageNo = 1
    /**
     * Starts as "本科", so the first load is already filtered by degree type until the "others"
     * picker resets it.
     */
    private var degreeType = "本科"
    /**
     * These filter values are passed to loadAllSchool exactly as stored; the province picker fills
     * only one of province and schoolNature at a time and empties the other.
     */
    private var province = ""
    var category = ""
    private var schoolNature = ""
    private var scoreRange = ""
    private var otherFilter = ""

    /**
     * Created lazily on first open and then reused, so each popup keeps its own state between
     * openings.
     */
    private var scoreScopeDialog: InputScoreScopeDialog? = null
    private var provinceDialog: SelNewProvinceDialog? = null
    private var othersDialog: SearchOthersDialog? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("大学查询")
        mViewBind.run {
            searchvSchool.setupSearch()

            // The header sits above the school rows, inside the same adapter.
            schoolAdapter.addHeaderView(LayoutInflater.from(this@SearchSchoolActivity).inflate(R.layout.header_layout_search_school, null))
            rvSchoolsSearch.setupRecyclerView(schoolAdapter).addDividerDecoration(R.drawable.rv_divider_line_colore6)
        }

        // The first page is requested before any listener is attached; with pageNo at 1 the empty
        // list is cleared first.
        loadSchools()
        bindListeners()
    }

    /**
     * Example: with pageNo 1 the list is cleared, page 1 is requested and pageNo becomes 2; the
     * next load-more requests page 2 and leaves pageNo at 3 without clearing.
     */
    fun loadSchools() {
        if (pageNo <= 1) {
            schoolList.clear()
            schoolAdapter.notifyDataSetChanged()
        }
        mViewModel.loadAllSchool(province, category, degreeType, schoolNature, scoreRange, otherFilter, pageNo)
        // Advanced as soon as the request is made rather than when data arrives, so two quick
        // calls ask for consecutive pages.
        pageNo++
    }

    private fun bindListeners() {
        // Load-more has no reset, so it keeps appending with the current filters.
        mViewBind.refreshLayout.setOnLoadMoreListener { loadSchools() }

        // getOrNull gives a null school_id instead of throwing when the position lies outside
        // data.
        schoolAdapter.setOnItemClickListener { adapter, view, position ->
            SchoolDetailActivity.start(this@SearchSchoolActivity, schoolAdapter.data.getOrNull(position)?.school_id)
        }

        // One listener serves all seven views; the when below picks the action by identity.
        setOnClickListeners(*arrayOf(
                mViewBind.searchvSchool,
                mViewBind.flProvince,
                mViewBind.flScoreScope,
                mViewBind.flOthers,
                mViewBind.llSchoolTag1,
                mViewBind.llSchoolTag2,
                mViewBind.llSchoolTag3
        )) {
            when (it) {
                mViewBind.searchvSchool -> goActivity(SearchHintsActivity::class.java)
                mViewBind.flProvince -> showNewProvinceDialog(mViewBind.flProvince)
                mViewBind.flScoreScope -> showScoreScopeDialog(mViewBind.flScoreScope)
                mViewBind.flOthers -> showOthersDialog(mViewBind.flOthers)
                mViewBind.llSchoolTag1,
                mViewBind.llSchoolTag2,
                mViewBind.llSchoolTag3 -> {
                    goActivity(UniversityRankActivity::class.java, Bundle().apply {
                        // The rank page title comes from the tag's first child, or null when that
                        // child is not a TextView.
                        putString("arg_title", ((it as LinearLayout).getChildAt(0) as? TextView)?.textString())
                    })
                }
            }
        }
    }

    private fun showBatchDialog(fl: FrameLayout) {
        val tvBatch = fl.getChildAt(0) as TextView
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        val dialog = SelStringCheckDialog(this)
        dialog.setDialogTitle("选择批次")
        dialog.setOptionsArray(SchoolFilterConfig.batchTypes)

        dialog.setCallback { bean ->
            if (bean != null) {
                val text = bean.str.replace("批", "", ignoreCase = false)
                if (tvBatch.textString() == text) return@setCallback
                tvBatch.text = text
                degreeType = text
                pageNo = 1
                loadSchools()
            }
        }
        dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                ivArrow?.rotation = 0f
            }

        })
        dialog.showSafely()
    }

    private fun showNewProvinceDialog(fl: FrameLayout) {
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        if (provinceDialog == null) {
            // The picker reports either a province or a school nature; the other value is emptied
            // so the two are never sent together.
            provinceDialog = SelNewProvinceDialog(this) { text, isProvince ->
                if (isProvince) {
                    province = text
                    schoolNature = ""
                } else {
                    province = ""
                    schoolNature = text
                }
                pageNo = 1
                loadSchools()
            }.apply {
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        ivArrow?.rotation = 0f
                    }
                })
            }
        }

        // This popup has no label update; only the stored filter changes.
        provinceDialog?.showAtAnchor(mViewBind.llTiaojian)
    }

    private fun showProvinceDialog(fl: FrameLayout) {
        val tvProvince = fl.getChildAt(0) as TextView
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        val dialog = SelProvinceDialog(this)
        dialog.setProvinces(null, ProvinceBean(tvProvince.textString()))
        dialog.setCallback { bean ->
            if (bean != null) {
                if (tvProvince.text == bean.name) return@setCallback
                tvProvince.text = bean.name
                province = bean.name
                pageNo = 1
                loadSchools()
            }
        }
        dialog.setOnDismissListener(ArrowResetOnDismiss(ivArrow))
        dialog.showSafely()
    }

    private fun showTypeDialog(fl: FrameLayout) {
        val tvType = fl.getChildAt(0) as TextView
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        val dialog = SelStringCheckDialog(this)
        dialog.setDialogTitle("选择类型")
        dialog.setOptionsArray(SchoolFilterConfig.subjectTypes)

        dialog.setCallback(TypeFilterSelectListener(tvType, this))
        dialog.setOnDismissListener(ArrowResetOnDismiss(ivArrow))
        dialog.showSafely()
    }

    private fun showScoreScopeDialog(fl: FrameLayout) {
        val tvScoreScope = fl.getChildAt(0) as TextView
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        if (scoreScopeDialog == null) {
            // The callback captures tvScoreScope from the first opening, since the dialog is built
            // only once.
            scoreScopeDialog = InputScoreScopeDialog(this) {
                scoreRange = it
                pageNo = 1
                loadSchools()
                tvScoreScope.text = it
            }.apply {
                setOnDismissListener(ArrowResetOnDismiss(ivArrow))
            }
        }

        scoreScopeDialog?.showAtAnchor(mViewBind.llTiaojian)
    }

    private fun showOthersDialog(fl: FrameLayout) {
        val tvOther = fl.getChildAt(0) as TextView
        val ivArrow = fl.getChildAt(1) as? ImageView
        ivArrow?.rotation = 180f
        if (othersDialog == null) {
            // Maps the chosen label onto filters: "不限" or empty clears both; text containing "本科"
            // or "专科" goes to degreeType; text containing "公办" or "民办" goes to otherFilter.
            // Example: "公办" gives degreeType "" and otherFilter "公办".
            othersDialog = SearchOthersDialog(this) {
                tvOther.text = it

                // A label that matches none of these words leaves both filters unchanged, but the
                // list still reloads from page 1.
                if (it == "不限" || it.isEmpty()) {
                    degreeType = ""
                    otherFilter = ""
                } else {
                    if (it.contains("本科") || it.contains("专科")) {
                        degreeType = it
                        otherFilter = ""
                    } else if (it.contains("公办") || it.contains("民办")) {
                        degreeType = ""
                        otherFilter = it
                    }
                }

                pageNo = 1
                loadSchools()
            }.apply {
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        ivArrow?.rotation = 0f
                    }
                })
            }
        }

        othersDialog?.showAtAnchor(mViewBind.llTiaojian)
    }

    override fun createObserver() {
        // Each emission is treated as one more page and appended; the clearing for page 1 happens
        // earlier in loadSchools.
        mViewModel.getAllSchoolLiveData().observe(this) {
            schoolList.addAll(it)
            schoolAdapter.notifyDataSetChanged()
            // Ends the load-more spinner that the refresh layout started.
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_school
    }
}
