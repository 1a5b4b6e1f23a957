/*
 * Binds each SchoolRankBean to an rv_item_university_rank row. The row is numbered from the
 * holder's adapter position, and positions 1 to 3 get distinct colors and badge shapes.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolRankBean

/**
 * 大学排行列表的适配器
 */
class UniversityRankAdapter(datas: MutableList<SchoolRankBean>) :
    BaseQuickAdapter<SchoolRankBean, BaseViewHolder>(R.layout.rv_item_university_rank, datas) {

    override fun convert(helper: BaseViewHolder, item: SchoolRankBean) {
        // The number shown is the raw adapterPosition. It counts from 0 over every row the adapter
        // holds, headers included.
        val index = helper.adapterPosition
        val tvIndex = helper.getView<TextView>(R.id.tv_index)
        tvIndex.text = index.toString()
        // Positions 1, 2 and 3 each get their own color. Every other position, 0 included, gets
        // #BABABA.
        val colorTv = Color.parseColor(
            when (index) {
                1 -> "#EC9803"
                2 -> "#81A0C4"
                3 -> "#F77D3F"
                else -> "#BABABA"
            }
        )
        tvIndex.setTextColor(colorTv)
        // Positions outside 1 to 3 pass 0, which clears the background so a recycled view loses
        // any earlier badge shape.
        tvIndex.setBackgroundResource(
            when (index) {
                1 -> R.drawable.shape_school_rank_num1
                2 -> R.drawable.shape_school_rank_num2
                3 -> R.drawable.shape_school_rank_num3
                else -> 0
            }
        )

        // tv_school_score shows item_factor_data as given.
        helper.setText(R.id.tv_name_school, item.item_name)
            .setText(R.id.tv_remark, item.item_remark)
            .setText(R.id.tv_school_score, item.item_factor_data)
    }

}
