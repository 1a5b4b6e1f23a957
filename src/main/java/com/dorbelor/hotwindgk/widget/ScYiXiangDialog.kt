/*
 * Shows a cancellable multi-select dialog whose string options appear as unselected items in a
 * three-column grid. setOptions stores the list and rebuilds the adapter data. The no-argument
 * updateData rebuilds it again, which clears earlier ticks, and then shows the dialog. Each tap
 * flips one item's selected flag, and confirm passes the names of the selected items, in list
 * order, to the callback before dismissing. Both setOptions and updateData use the lateinit
 * adapter, so initView must run first or the access throws.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ext.setupRecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ScYiXiangAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.YixiangItem

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ScYiXiangDialog(context: Context) : BaseDialog(context) {

    private lateinit var adapter: ScYiXiangAdapter
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays null until setOptions is called, so buildItems returns an empty list before then.
     */
    private var options:List<String>? = null
    var callback: OnSelectionListener? = null

    fun setOnSelectionListener(listener: OnSelectionListener) {
        callback = listener
    }

    fun interface OnSelectionListener {
        fun onSelected(keywords: List<String>)
    }

    override fun initView() {
        setCancelable(true)
        cancelView = findViewById(R.id.tvCancel)
        confirmView = findViewById(R.id.tvConfirm)
        recyclerView = findViewById(R.id.rvYixiang)
        adapter = ScYiXiangAdapter(buildItems())
        cancelView.setOnClickListener(this::onCancelClick)
        confirmView.setOnClickListener(this::onConfirmClick)
        recyclerView.setupRecyclerView(adapter, GridLayoutManager(context, 3))
        adapter.setOnItemClickListener(this::onItemClick)
    }

    private fun buildItems(): ArrayList<YixiangItem> {
        val data =ArrayList<YixiangItem>()
        // Every item starts unselected, so each rebuild drops any earlier selection.
        options?.forEach { data.add(YixiangItem(it,false)) }
        return  data
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
    private fun onConfirmClick(v: View) {
        // Keeps list order: with options A, B, C and A and C ticked, the result is [A, C]. With
        // nothing ticked, an empty list is still passed on.
        val result = adapter.data.filter { it.selected }.map { it.name }
        callback?.onSelected(result)
        dismiss() }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter shadows the adapter field, hence the cast here and the qualified reference
        // below. A null item is skipped.
        val yixiangItem = adapter.getItem(position) as YixiangItem?
        yixiangItem?.let {
            it.selected = !it.selected
        }
        this@ScYiXiangDialog.adapter.notifyDataSetChanged()
    }


    // Slides in from the bottom over 200 ms
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow().apply { duration = 200 }

    // Slides out to the bottom over 200 ms
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            .apply { duration = 200 }

    override fun getLayoutId(): Int =
        R.layout.dialog_school_yixiang


    fun updateData() {
        adapter.setNewData(buildItems())
        showSafely()
    }

    fun setOptions(list: List<String>) {
        options = list
        adapter.setNewData(buildItems())
    }

    /**
     * Unlike the no-argument overload, this only replaces the options and does not show the
     * dialog.
     */
    fun updateData(list: List<String>) = setOptions(list)
}
