/*
 * Bottom-sliding list dialog for choosing one sort option from StrCheckBean items and reporting
 * its index. setItems puts the beans into both the items list and the adapter. Taps leave exactly
 * the tapped bean checked. On confirm, items is scanned for the checked position, which is passed
 * to the callback. The list is capped at 500 dp high and its rows are separated by a divider.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.addDividerDecoration
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SelVolSortTypeAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelVolSortTypeDialog (context: Context) : BaseDialog(context) {
    private var sortTypeAdapter: SelVolSortTypeAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var callback: ((Int) -> Unit)? = null
    private var items: ArrayList<StrCheckBean>? = null

    override fun initView() {
        // Limits the dialog height to 500 dp, converted to pixels for the current screen.
        setMaxHeight(SizeUtils.dp2px(500F))

        items = arrayListOf()
        sortTypeAdapter = SelVolSortTypeAdapter(arrayListOf())
        recyclerView = findViewById<RecyclerView>(R.id.recyclerview)

        findViewById<TextView>(R.id.tv_title_dialog).text = "选择志愿排序"

        recyclerView?.setupRecyclerView(
            sortTypeAdapter!!
        )?.run {
            addDividerDecoration(R.drawable.rv_divider_line_colore6)
        }

        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        // Radio-style: every bean is rewritten, checked only at the tapped position.
        sortTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, item ->
                (item as StrCheckBean).checked = index == position
            }
            adapter.notifyDataSetChanged()
        }
        setOnClickListeners(R.id.tv_cancel_dialog, R.id.tv_confirm_dialog) { view ->
            if (view.id == R.id.tv_confirm_dialog) {
                // Defaults to 0, so the first option is reported when nothing is checked. If
                // several are checked, the last one wins.
                var idx = 0
                // items holds references to the beans given to setItems, the same objects the
                // adapter shows, so flags set by taps are visible here.
                items?.forEachIndexed { index, item ->
                    if (item.checked) {
                        idx = index
                    }
                }
                callback?.invoke(idx)
            }
            dismiss()
        }
    }

    /**
     * Slides to and from the bottom over 100 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val translateAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
        translateAnimation.duration = 100
        return translateAnimation
    }

    override fun onCreateShowAnimation(): Animation {
        val translateAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
        translateAnimation.duration = 100
        return translateAnimation
    }

    fun setItems(idx: Int, items: List<StrCheckBean>) {
        this.items?.clear()
        this.items?.addAll(items)
        sortTypeAdapter?.setNewData(items)
        // Scrolls only for a non-zero index, since position 0 is already at the top. idx does not
        // set any checked flag.
        if (idx > 0) {
            recyclerView?.scrollToPosition(idx)
        }
    }

    fun setCallback(callback: ((Int) -> Unit)) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sel_sort_type

    }

}
