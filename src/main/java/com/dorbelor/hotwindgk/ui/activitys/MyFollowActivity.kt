/*
 * Shows the user's followed school majors and lets them drop one. initData asks the view model to
 * load, and createObserver feeds the loaded list into follows, which backs the adapter. Removal
 * takes two steps: the dialog's confirm button stores the row and calls followMajor, then the
 * later followResult emission removes that row.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import app.ui.binding.ActivityMyFollowBinding
import app.ext.setupRecyclerView
import app.viewmodel.MajorFollowViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.MyFollowAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.widget.CommonDialog

class MyFollowActivity : BaseActivity<MajorFollowViewModel, ActivityMyFollowBinding>() {
    private val follows = ArrayList<MyFollowBean>()
    private val adapter = MyFollowAdapter(follows)
    /**
     * Row waiting to be removed after a confirmed dialog; -1 means none is pending, so a
     * followResult with nothing pending changes no rows.
     */
    private var selectedPosition = -1

    override fun layoutId(): Int = R.layout.activity_my_follow

    override fun initListener() {}

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarColor(Color.WHITE)
        setTitleText("我的选择")
        mViewBind.rvMyFollows.setupRecyclerView(adapter = adapter)
        mViewModel.loadFollowedMajors()
        adapter.setClickCallback { view, position, bean ->
            val dialog = CommonDialog(this)
            dialog.setTitle("温馨提示")
            dialog.setMessage("确定取消该院校专业")
            dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL)
            dialog.setLeftText("确认取消")
            dialog.setRightText("继续选择")
            // Only the left button gets a handler; the position is saved before the request so the
            // result observer knows which row to drop.
            dialog.setLeftClick {
                selectedPosition = position
                mViewModel.followMajor(bean.school_id, bean.majorList[position].major_id )
                dialog.dismiss()
            }
            dialog.showSafely()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            openSchoolDetail(position)
        }

    }

    private fun onFollowRemoved(message: String) {
        if (selectedPosition > -1)
            adapter.removeMajor(selectedPosition)
        // Reset so that a later result does not remove the same index again.
        selectedPosition = -1
    }

    private fun onFollowsLoaded(items: List<MyFollowBean>) {
        if (items.isNotEmpty()) {
            // Appends rather than replaces, so each non-empty emission adds to the rows already
            // shown; an empty list leaves them untouched.
            follows.addAll(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        mViewModel.followedMajors.observe(this) { items ->
            onFollowsLoaded(items)
        }
        mViewModel.followResult.observe(this) { message ->
            onFollowRemoved(message)
        }
    }

    private fun openSchoolDetail(position: Int) {
        // getOrNull turns an out-of-range position into a null bean, so start receives a null
        // school id.
        val bean = adapter.data.getOrNull(position)
        SchoolDetailActivity.start(this, bean?.school_id)
    }
}
