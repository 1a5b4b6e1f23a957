package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lib.core.ext.setupRecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ScYiXiangAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.YixiangItem

import k.d.d.c_2
import k.d.d.h_2

class ScYiXiangDialog(context: Context) : BaseDialog(context) {

    private lateinit var adapter: ScYiXiangAdapter
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    private lateinit var recyclerView: RecyclerView
    var options:List<String>? = null
    var callback: OnSelectionListener? = null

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
        recyclerView.setupRecyclerView(adapter, GridLayoutManager(s(), 3))
        adapter.setOnItemClickListener(this::onItemClick)
    }

    private fun buildItems(): ArrayList<YixiangItem> {
        val data =ArrayList<YixiangItem>()
        options?.forEach { data.add(YixiangItem(it,false)) }
        return  data
    }

    private fun onCancelClick(v: View) {
        n()
    }
    private fun onConfirmClick(v: View) {
        val result = adapter.data.filter { it.selectd }.map { it.name }
        callback?.onSelected(result)
        n() }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val yixiangItem = adapter.getItem(position) as YixiangItem?
        yixiangItem?.let {
            it.selectd = !it.selectd
        }
        this@ScYiXiangDialog.adapter.notifyDataSetChanged()
    }


    // Slides in from the bottom over 200 ms
    override fun j0(): Animation =
        c_2.a().e(h_2.r)
            .h().apply { duration = 200 }

    // Slides out to the bottom over 200 ms
    override fun f0(): Animation =
        c_2.a().e(h_2.v).f()
            .apply { duration = 200 }

    override val layoutId: Int
        get() = R.layout.dialog_school_yixiang


    fun updateData() {
        adapter.setNewData(buildItems())
        dismissSafely()
    }
}
