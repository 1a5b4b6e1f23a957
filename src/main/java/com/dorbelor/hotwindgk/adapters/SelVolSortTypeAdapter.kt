/*
 * Lists StrCheckBean sort options in rv_item_dialog_vol_sorttype rows and marks the checked option
 * by text color alone.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.StrCheckBean

/**
 * 志愿排序类型列表的适配器
 */
class SelVolSortTypeAdapter(strs: List<StrCheckBean>) :
    BaseQuickAdapter<StrCheckBean, BaseViewHolder>(R.layout.rv_item_dialog_vol_sorttype, strs) {

    override fun convert(helper: BaseViewHolder, item: StrCheckBean) {
        // Checked text is Color.RED and other rows use text_64 from mContext. No background is
        // set, so the row keeps its layout's own background.
        helper.setText(R.id.tv_text, item.str)
            .setTextColor(
                R.id.tv_text,
                if (item.checked)
                    Color.RED
                else
                    ContextCompat.getColor(mContext, R.color.text_64)
            )
    }

}
