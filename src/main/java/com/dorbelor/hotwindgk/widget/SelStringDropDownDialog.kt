/*
 * Top-sliding single-choice grid of strings that reports a choice as soon as it is tapped.
 * initView calls setOverlayStatusbar(true), sets a 400 dp minimum height on the root and fills the
 * grid, three per row, with SchoolFilterConfig's subject types, none of them checked. setOptions
 * swaps in another list. A tap checks that cell alone, sends it to the callback and dismisses, so
 * there is no confirm step and no button handler.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.SchoolFilterConfig
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SelStringCheckAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 单选字符串弹窗，点击选项即回调并关闭
 */
class SelStringDropDownDialog(context: Context) : BaseDialog(context) {

    private var adapter: SelStringCheckAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var callback: ((item: StrCheckBean?) -> Unit)? = null
    /**
     * Height in dp, converted to px by SizeUtils.dp2px before use; setMinHeight replaces the value
     * applied from here.
     */
    private val minHeight get() = 400f

    override fun getLayoutId(): Int {
        return R.layout.dialog_sel_province2
    }

    override fun initView() {
        setOverlayStatusbar(true)
        recyclerView = findViewById(R.id.rv_provinces)
        val llRoot: View = findViewById(R.id.llRoot)
        llRoot.minimumHeight = SizeUtils.dp2px(minHeight)
        val items = arrayListOf<StrCheckBean>()
        SchoolFilterConfig.getSubjectTypes().forEach {
            // Nothing starts checked; the checked mark only matters on the tap that fires the
            // callback.
            items.add(StrCheckBean(it, false))
        }
        adapter = SelStringCheckAdapter(items)


        recyclerView?.run {
            setupRecyclerView(this@SelStringDropDownDialog.adapter!!, GridLayoutManager(this@SelStringDropDownDialog.context, 3))
        }
        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow().apply {
                duration = 200
            }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss().apply {
                duration = 200
            }
    }


    fun setMinHeight(minHeight: Float) {
        // Changes the root view directly and leaves minHeight at 400.
        findViewById<View>(R.id.llRoot).minimumHeight = SizeUtils.dp2px(minHeight)
    }

    /**
     * Delegates to the array overload, so both overloads build items the same way.
     */
    fun setOptions(array: List<String>) = setOptions(array.toTypedArray())

    fun setOptions(array: Array<String>) {
        val items = arrayListOf<StrCheckBean>()
        array.forEach {
            items.add(StrCheckBean(it, false))
        }
        adapter?.setNewData(items)
    }

    fun setCallback(callback: (item: StrCheckBean?) -> Unit) {
        this.callback = callback
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter!!.data.forEachIndexed { index, it ->
            (it as StrCheckBean).checked = index == position
        }
        adapter.notifyDataSetChanged()
        callback?.apply {
            // Finds the item checked by the loop above, which is the tapped one.
            this(this@SelStringDropDownDialog.adapter!!.data.firstOrNull { it.checked })
        }
        dismiss()
    }

}
