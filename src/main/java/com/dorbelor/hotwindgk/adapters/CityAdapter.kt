/*
 * Lists cities with a check state; each bind sets both the text colour and the selection icon from
 * item.checked, covering both branches so a reused row never keeps the previous city's look.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.StrCheckBean

class CityAdapter(data: MutableList<StrCheckBean>?) :
    BaseQuickAdapter<StrCheckBean, BaseViewHolder>(R.layout.rv_item_sel_new_city, data) {

    override fun convert(helper: BaseViewHolder, item: StrCheckBean) {
        helper.setText(R.id.tv_city_item, item.str)
        val tvCity = helper.getView<TextView>(R.id.tv_city_item)
        // Checked rows get the highlight colour, all others the default dark text.
        val color = if (item.checked) "#FE4847" else "#212121"
        tvCity.setTextColor(Color.parseColor(color))

        val image =
            if (item.checked) R.mipmap.ic_city_select else R.mipmap.ic_city_select_un
        helper.setImageResource(R.id.iv_city_sel_item, image)
    }

}
