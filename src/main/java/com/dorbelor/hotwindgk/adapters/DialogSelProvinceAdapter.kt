/*
 * Shows provinces by custom_name in a selection dialog, switching the background drawable and the
 * text colour together on item.checked.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ProvinceBean

class DialogSelProvinceAdapter(provinces: MutableList<ProvinceBean>) :
    BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.rv_item_dialog_sel_province, provinces) {

    override fun convert(helper: BaseViewHolder, item: ProvinceBean) {
        helper.setText(R.id.tv_province_item, item.custom_name)

        val bg =
            if (item.checked) R.drawable.shape_sel_province2_check
            else R.drawable.shape_sel_province2
        helper.setBackgroundRes(R.id.tv_province_item, bg)

        // Checked rows use white text on the checked background; unchecked rows read color_333
        // through the adapter's context. Both branches are set on every bind because rows are
        // reused.
        val color =
            if (item.checked) Color.WHITE
            else ContextCompat.getColor(mContext, R.color.color_333)
        helper.setTextColor(R.id.tv_province_item, color)
    }

}
