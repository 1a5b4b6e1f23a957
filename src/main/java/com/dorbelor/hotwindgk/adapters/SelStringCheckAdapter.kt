/*
 * Shows each StrCheckBean's str in a cell from the rv_item_dialog_sel_province layout, bound to
 * tv_province_item and styled by checked.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.StrCheckBean

/**
 * 可选中字符串列表的适配器
 */
class SelStringCheckAdapter(strs: List<StrCheckBean>) :
    BaseQuickAdapter<StrCheckBean, BaseViewHolder>(R.layout.rv_item_dialog_sel_province, strs) {

    override fun convert(helper: BaseViewHolder, item: StrCheckBean) {
        // When checked is true, the cell gets shape_sel_province2_check with white text. Otherwise
        // it gets shape_sel_province2 with color_333. Setting both on every bind keeps recycled
        // cells from showing a stale state.
        helper.setText(R.id.tv_province_item, item.str)
            .setBackgroundRes(
                R.id.tv_province_item,
                if (item.checked) R.drawable.shape_sel_province2_check else R.drawable.shape_sel_province2
            )
            .setTextColor(
                R.id.tv_province_item,
                if (item.checked)
                    Color.WHITE
                else
                    ContextCompat.getColor(mContext, R.color.color_333)
            )
    }

}
