/*
 * Shows one school ranking list one page at a time. initData reads the title from the intent and
 * requests page 1. Each load-more pull increments the page and requests the next one. The observer
 * set up in createObserver appends every page that arrives and tells the refresh layout whether
 * more data may follow. Tapping a row opens SchoolDetailActivity with that school's id.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.ext.addDividerDecoration
import app.ext.setupRecyclerView
import app.ui.binding.UniversityRankActivityBinding
import app.viewmodel.SchoolRankViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.UniversityRankAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.SchoolRankBean

class UniversityRankActivity : BaseActivity<SchoolRankViewModel, UniversityRankActivityBinding>() {
    private val schoolList = ArrayList<SchoolRankBean>()
    private val adapter = UniversityRankAdapter(schoolList)
    private var page = 1
    private var title = "世界大学排名"

    private fun onRankLoaded(rank: List<SchoolRankBean>) {
        // Pages are appended, never replaced. An empty page is treated as the end of the list and
        // turns off further load-more.
        schoolList.addAll(rank)
        adapter.notifyDataSetChanged()
        if (rank.isNotEmpty()) {
            mViewBind.refreshLayout.finishLoadMore()
        } else {
            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initListeners() {
        mViewBind.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }
        adapter.setOnItemClickListener { itemAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            onItemClick(
                itemAdapter,
                view,
                position
            )
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment, so the first pull requests page 2 after the initial page 1.
        mViewModel.loadRank(this@UniversityRankActivity.title, ++page)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val b = Bundle()
        // getOrNull returns null for a position outside the list instead of throwing, so the
        // detail screen then gets a null school_id.
        b.putString("school_id", schoolList.getOrNull(position)?.school_id)
        goActivity(SchoolDetailActivity::class.java, b)
    }

    override fun layoutId(): Int {
        return R.layout.activity_university_rank
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("arg_title") ?: "大学排名"
        // The title is displayed before the remap below, so "U.S.NEWS" stays on screen while the
        // request uses the world ranking title.
        setTitleText(title)
        // The U.S.NEWS list is requested under the world ranking title
        if (title == "U.S.NEWS") {
            title = "世界大学排名"
        }
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_layout_school_rank, null))
        mViewBind.rvSchoolsRank.setupRecyclerView(adapter).addDividerDecoration(R.drawable.rv_divider_line_colore6)
        mViewModel.loadRank(title, page)
        initListeners()
    }

    override fun createObserver() {
        mViewModel.schoolRanks.observe(this) { list -> onRankLoaded(list) }
    }
}
