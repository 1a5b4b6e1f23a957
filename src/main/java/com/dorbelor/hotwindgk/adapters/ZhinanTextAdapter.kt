/*
 * Lists titled text entries, one row per ZhinanBean, showing its title and its content.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ZhinanBean

/**
 * 正文
 */
class ZhinanTextAdapter(datas: List<ZhinanBean>)
    : BaseQuickAdapter<ZhinanBean, BaseViewHolder>(
    R.layout.rv_item_zhinan,
    datas
) {
    override fun convert(helper: BaseViewHolder, item: ZhinanBean) {
        helper.setText(R.id.tv_title_item, item.title)
        // String.replace removes every literal "[p]" marker, not just the first.
        helper.getView<TextView>(R.id.tv_content_item).text =
            item.content.replace("[p]", "")
    }
}
