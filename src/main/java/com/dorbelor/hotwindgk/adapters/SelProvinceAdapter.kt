/*
 * Renders each ProvinceBean as an rv_item_sel_province cell whose look follows its checked flag.
 * The look changes only when the row is bound again, so code that flips checked must also refresh
 * that row.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ProvinceBean

/**
 * 选择省份列表的适配器
 */
class SelProvinceAdapter(provinces: List<ProvinceBean>) :
    BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.rv_item_sel_province, provinces) {

    override fun convert(helper: BaseViewHolder, item: ProvinceBean) {
        // Checked cells get shape_sel_province_check with white text. Unchecked cells get
        // shape_sel_province with color_44 resolved through mContext. Both values are set on every
        // bind, so a recycled view never keeps the previous item's styling.
        helper.setText(R.id.tv_text, item.custom_name)
            .setBackgroundRes(
                R.id.tv_text,
                if (item.checked)
                    R.drawable.shape_sel_province_check
                else
                    R.drawable.shape_sel_province
            )
            .setTextColor(
                R.id.tv_text,
                if (item.checked)
                    Color.WHITE
                else
                    ContextCompat.getColor(mContext, R.color.color_44)
            )
    }

}
