/*
 * Shows a single-choice list of school filter options from SchoolFilterConfig that slides in from
 * the top. initView rebuilds the list with the first option checked and draws the checked row in
 * red and the others in grey. Tapping a row makes it the only checked one, reports its text to the
 * constructor callback and dismisses the dialog.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.graphics.Color
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import app.config.SchoolFilterConfig
import app.ext.setupRecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.StrCheckBean

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SearchOthersDialog(context: Context, val callback:(String)->Unit) :
    BaseDialog(context) {


    override fun getLayoutId(): Int =
        R.layout.dialog_search_others

    override fun initView() {
        setCancelable(true)
        setAlignBackground(true)
        val datas = ArrayList<StrCheckBean>()
        var i = 0
        for (str in SchoolFilterConfig.getSchoolFilterOptions()) {
            // Only index 0 starts checked, and an empty option list leaves nothing checked.
            datas.add(StrCheckBean(str, i == 0))
            i++
        }
        val adapter = object : BaseQuickAdapter<StrCheckBean, BaseViewHolder>(R.layout.rv_item_search_others, datas){
            override fun convert(helper: BaseViewHolder, item: StrCheckBean) {
                helper.setText(R.id.tv_text, item.str)
                helper.setTextColor(R.id.tv_text
                    , Color.parseColor(if (item.checked) "#F64344" else "#555555"))
            }

        }
        val rvOtherSchool = findViewById<RecyclerView>(R.id.rv_others)
        rvOtherSchool.setupRecyclerView(adapter)
        adapter.setOnItemClickListener { _, _, position ->

                for ((index, bean) in datas.withIndex()) {
                    // Clears every other row: with three options and a tap at position 2, the
                    // flags become false, false, true and the callback gets the third string.
                    bean.checked = index == position
                }
                adapter.notifyDataSetChanged()
                // An out-of-range position yields an empty string rather than throwing.
                callback.invoke(datas.getOrNull(position)?.str ?: "")
                dismiss()

        }
    }
    // Slides in from the top over 200 ms
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
            .apply { duration = 200 }

    // Slides out to the top over 200 ms
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
            .apply { duration = 200 }

}
