/*
 * Binds each home menu entry by loading item.image into the row's image view through the app's
 * loadImage extension and setting item.name as its label.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.HomeMidMenuItem

class HomeMidMenuAdapter(data: MutableList<HomeMidMenuItem>) :
    BaseQuickAdapter<HomeMidMenuItem, BaseViewHolder>(R.layout.item_home_mid_menu, data) {

    override fun convert(helper: BaseViewHolder, item: HomeMidMenuItem) {
        val ivItem: ImageView = helper.getView(R.id.imageView10)
        ivItem.loadImage(item.image)
        helper.setText(R.id.tvName, item.name)
    }

}
