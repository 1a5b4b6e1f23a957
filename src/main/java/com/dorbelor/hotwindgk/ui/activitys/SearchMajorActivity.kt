/*
 * Shows a paged list of majors filtered by degree level and sort order, and opens a detail screen
 * when a row is tapped. initData sets up the search box and list, loads the first page and wires
 * the listeners. Each load asks AllMajorViewModel for one page, and the allMajors observer appends
 * the results to majorList, which backs the adapter. Changing the batch or the sort resets page to
 * 1, so the list is cleared before reloading. Tapping a row asks MajorDetailViewModel for details,
 * and its state observer either starts MajorDetailActivity or shows the error as a toast.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.config.SchoolFilterConfig
import app.ui.binding.ActivitySearchMajorBinding
import app.ext.addDividerDecoration
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.viewmodel.AllMajorViewModel
import app.viewmodel.MajorDetailViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SearchMajorAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.AllMajorBean
import com.dorbelor.hotwindgk.widget.SelStringCheckDialog
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.textString
import razerdp.basepopup.BasePopupWindow

/**
 * 专业查询
 */
class SearchMajorActivity : BaseActivity<AllMajorViewModel, ActivitySearchMajorBinding>() {

    /**
     * Backing list handed to the adapter; loadPage clears it and the allMajors observer appends to
     * it, each followed by notifyDataSetChanged.
     */
    private val majorList = ArrayList<AllMajorBean>()
    private val adapter = SearchMajorAdapter(majorList)
    private val viewModel: MajorDetailViewModel by viewModels()

    /**
     * Holds the chosen batch text with 批 removed and is sent with every page request.
     */
    private var degree = "本科"
    // 1 为降序，其余为 2
    private var sortOrder = 1
    /**
     * Next page to request; loadPage sends it and then increments it, so after the first load it
     * is 2.
     */
    private var page = 1

    override fun layoutId() = R.layout.activity_search_major

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("专业查询")
        addLoadingObserve(viewModel)

        mViewBind.searchvMajor.run {
            setupSearch()
            setHint("请输入专业名称")
        }
        mViewBind.rvMajorsSearch.setupRecyclerView(adapter)
            .addDividerDecoration(R.drawable.rv_divider_line_colore6)

        loadPage()
        bindListeners()
    }

    override fun initListener() = Unit

    override fun createObserver() = mViewModel.run {
        // Results are appended rather than replaced, so pages accumulate; clearing happens only in
        // loadPage when page is 1. finishRefresh stops the pull indicator started by the refresh
        // listener.
        allMajors.observe(this@SearchMajorActivity) { majors ->
            majorList.addAll(majors)
            adapter.notifyDataSetChanged()
            mViewBind.refreshLayout.finishRefresh()
        }

        viewModel.majorDetailState.observe(this@SearchMajorActivity) { resultState ->
            parseState(resultState, {
                val bundle = Bundle().apply {
                    putString("major_name", it?.major_name)
                    putParcelable("major_detail", it)
                }
                goActivity(MajorDetailActivity::class.java, bundle)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /**
     * Example: after a batch change page is 1, so the list is cleared, page 1 is requested and
     * page becomes 2; the next pull requests page 2 and keeps the existing rows.
     */
    private fun loadPage() {
        if (page <= 1) {
            majorList.clear()
            adapter.notifyDataSetChanged()
        }
        mViewModel.loadAllMajors(degree, sortOrder, page)
        page++
    }

    private fun bindListeners() {

        setOnClickListeners(
            mViewBind.searchvMajor, mViewBind.flBatch, mViewBind.flSortType
        ) { view ->
            when (view) {
                // The search box does not filter this list; it opens SearchHintsActivity with type
                // 1.
                mViewBind.searchvMajor -> {
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                    }
                    goActivity(SearchHintsActivity::class.java, bundle)
                }

                mViewBind.flBatch -> {
                    showBatchDialog(mViewBind.flBatch)
                }

                mViewBind.flSortType -> {
                    showSortDialog(mViewBind.flSortType)
                }
            }
        }
        // 加载下一页
        mViewBind.refreshLayout.setOnRefreshListener {
            loadPage()
        }
        // getOrNull guards against a stale position, in which case an empty name is passed to
        // loadMajorDetail.
        adapter.setOnItemClickListener { _, view, position ->
            viewModel.loadMajorDetail(adapter.data.getOrNull(position)?.name ?: "")
        }
    }

    private fun showBatchDialog(fl: FrameLayout) {
        // Expects the label TextView as the first child; the arrow in the second child is
        // optional, hence the safe cast.
        val tv = fl.getChildAt(0) as TextView
        val iv = fl.getChildAt(1) as? ImageView
        // The arrow is flipped while the dialog is open and restored in the dismiss listener.
        iv?.rotation = 180f
        SelStringCheckDialog(this).apply {
            setDialogTitle("选择批次")
            setOptionsArray(SchoolFilterConfig.batchTypes)
            setCallback {
                // Example: choosing 本科批 sets both the label and degree to 本科; a null choice is
                // ignored.
                val type = it?.str?.replace("批", "") ?: return@setCallback
                // Picking the value already shown does nothing, so no redundant reload happens.
                if (tv.textString() == type) return@setCallback
                tv.text = type
                degree = type
                // Resetting page to 1 makes loadPage clear the old rows before fetching the first
                // page under the new filter.
                page = 1
                loadPage()
            }

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    iv?.rotation = 0f
                }
            })
        }.showSafely()
    }

    private fun showSortDialog(fl: FrameLayout) {
        val tv = fl.getChildAt(0) as TextView
        val iv = fl.getChildAt(1) as? ImageView
        iv?.rotation = 180f
        SelStringCheckDialog(this).apply {
            setDialogTitle("选择排序")
            setOptionsArray(SchoolFilterConfig.sortOrders)
            setCallback {
                val type = it?: return@setCallback
                if (tv.textString() == type.str) return@setCallback
                tv.text = type.str
                // Any option text other than 降序 maps to 2.
                sortOrder = if (type.str == "降序") 1 else 2
                page = 1
                loadPage()
            }

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    iv?.rotation = 0f
                }
            })
        }.showSafely()
    }

}
