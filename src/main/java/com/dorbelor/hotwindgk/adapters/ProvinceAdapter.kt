/*
 * Binds selectable province names: a checked item gets the highlight text color, a white
 * background and a visible left marker, and an unchecked one gets the plain colors with the marker
 * hidden but still taking space. Each bind sets all three, so a recycled row never keeps a
 * previous state.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.StrCheckBean

class ProvinceAdapter(data: List<StrCheckBean>?) :
        BaseQuickAdapter<StrCheckBean, BaseViewHolder>(R.layout.rv_item_sel_new_province, data) {
    override fun convert(helper: BaseViewHolder, item: StrCheckBean) {
        helper.getView<TextView>(R.id.tv_province_item).apply {
            text = item.str
            setTextColor(Color.parseColor(if (item.checked) "#FE4847" else "#212121"))
            setBackgroundColor(if (item.checked) Color.WHITE else Color.parseColor("#F8F8F8"))
        }
        helper.setVisible(R.id.viewLeftRed, item.checked)
    }
}
