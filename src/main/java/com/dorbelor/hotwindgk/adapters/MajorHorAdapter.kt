/*
 * Shows major-group chips whose label and filled or outlined style follow each item's str and
 * checked flag.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.StrListCheckBean

class MajorHorAdapter(data: MutableList<StrListCheckBean>) :
    BaseQuickAdapter<StrListCheckBean, BaseViewHolder>(R.layout.item_major_str, data) {

    override fun convert(helper: BaseViewHolder, item: StrListCheckBean) {
        // When the whole list holds a single item whose str is "其他", the chip reads "推荐专业"; any
        // other item is labelled "专业组" followed by its str, e.g. str "A" gives "专业组A".
        if (item.str == "其他" && data.size == 1) {
            helper.setText(R.id.tvZhuanyezu, "推荐专业")
        } else helper.setText(R.id.tvZhuanyezu, "专业组" + item.str)

        helper.getView<TextView>(R.id.tvZhuanyezu).apply {
            if (item.checked) {
                setBackgroundResource(R.drawable.shape_bg_red_c12)
                setTextColor(mContext.getColor(R.color.white))
            } else {
                setBackgroundResource(R.drawable.stroke_bg_red_c12)
                setTextColor(mContext.getColor(R.color.red_fe4847))
            }
        }

    }

}
