/*
 * Bottom-sliding single-choice grid of strings that reports the choice only on confirm. initView
 * fills it with SchoolFilterConfig's subject types with the first one pre-checked, and setOptions
 * or setOptionsArray replace them with any list, again checking the first entry. Tapping a cell
 * only moves the checked mark. The confirm and cancel buttons share one handler, which sends the
 * checked item to the callback on confirm and closes the dialog in both cases.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.SchoolFilterConfig
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SelStringCheckAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 单选字符串弹窗，点击确定后回调选中项
 */
class SelStringCheckDialog(context: Context) : BaseDialog(context) {

    private var adapter: SelStringCheckAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var callback: ((item: StrCheckBean?) -> Unit)? = null

    override fun getLayoutId(): Int {
        // Reuses the province dialog layout, so the grid, title and button ids are the same ones
        // SelProvinceDialog uses.
        return R.layout.dialog_sel_province
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rv_provinces)
        val items = arrayListOf<StrCheckBean>()
        // Index 0 starts checked, so confirming without a tap returns the first subject type.
        SchoolFilterConfig.getSubjectTypes().forEachIndexed { index, s ->
            items.add(StrCheckBean(s, index == 0))
        }
        adapter = SelStringCheckAdapter(items)

        recyclerView?.run {
            setupRecyclerView(this@SelStringCheckDialog.adapter!!, GridLayoutManager(this@SelStringCheckDialog.context, 3))
        }
        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Both ids go to onCancelClick, which tells them apart by view id.
        setOnClickListeners(R.id.tv_cancel_dialog, R.id.tv_confirm_dialog,
            onClick = { onCancelClick(it) })
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss().apply {
                duration = 200
            }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow().apply {
                duration = 200
            }
    }


    fun setOptions(array: List<String>) {
        val items = arrayListOf<StrCheckBean>()
        array.forEachIndexed { index, s ->
            items.add(StrCheckBean(s, index == 0))
        }
        // An empty list leaves nothing checked, so confirm then passes null to the callback.
        adapter?.setNewData(items)
    }

    fun setOptionsArray(array: Array<String>) {
        val items = arrayListOf<StrCheckBean>()
        array.forEachIndexed { index, s ->
            items.add(StrCheckBean(s, index == 0))
        }
        adapter?.setNewData(items)
    }

    fun setCallback(callback: (item: StrCheckBean?) -> Unit) {
        this.callback = callback
    }

    fun setDialogTitle(title: CharSequence) {
        findViewById<TextView>(R.id.tv_title_dialog).text = title
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears every other flag, so at most one item is checked.
        this.adapter!!.data.forEachIndexed { index, it ->
            (it as StrCheckBean).checked = index == position
        }
        adapter.notifyDataSetChanged()
    }

    private fun onCancelClick(view: View) {
        if (view.id == R.id.tv_confirm_dialog) {
            callback?.apply {
                // Reads the mark set by onItemClick, or the initial first-item check if nothing
                // was tapped.
                this(adapter!!.data.firstOrNull { it.checked })
            }
        }
        dismiss()
    }
}
