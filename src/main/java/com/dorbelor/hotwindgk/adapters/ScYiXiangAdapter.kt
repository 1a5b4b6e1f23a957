/*
 * Binds intention tags as text chips: a selected chip gets the red border and red text, and any
 * other the gray background and dark text. selected is compared with true, so null counts as
 * unselected, and both branches set the background and the color, so a recycled chip never keeps
 * an old state.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.YixiangItem

class ScYiXiangAdapter(data: MutableList<YixiangItem>) : BaseQuickAdapter<YixiangItem, BaseViewHolder>(R.layout.yixiang_item, data) {

    override fun convert(helper: BaseViewHolder, item: YixiangItem) {
        helper.setText(R.id.tvName, item.name)
        helper.getView<TextView>(R.id.tvName).also {
            if (item.selected == true) {
                it.setBackgroundResource(R.drawable.shape_bg_red_c4_border)
                it.setTextColor(mContext.getColor(R.color.red_fe4847))
            } else {
                it.setBackgroundResource(R.drawable.shape_bg_gray_c4)
                it.setTextColor(mContext.getColor(R.color.black_212121))
            }
        }


    }
}
