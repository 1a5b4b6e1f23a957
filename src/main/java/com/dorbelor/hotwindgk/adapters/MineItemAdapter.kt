/*
 * Binds each MineItem's icon resource and title, then paints its ShadowLayout with a colour parsed
 * from bgColor.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.MineItem

class MineItemAdapter(list:MutableList<MineItem>): BaseQuickAdapter<MineItem,BaseViewHolder>(R.layout.rv_item_mine_item,list) {
    override fun convert(helper: BaseViewHolder, item: MineItem) {
        helper.setImageResource(R.id.iv_icon_item,item.icon)
        helper.setText(R.id.tv_title_item,item.title)
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for any string it cannot parse.
        helper.getView<ShadowLayout>(R.id.ic_content_item).setLayoutBackground(Color.parseColor(item.bgColor))
    }
}
