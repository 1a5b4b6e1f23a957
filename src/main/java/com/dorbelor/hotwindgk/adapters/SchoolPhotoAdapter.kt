/*
 * Shows each SchoolPhoto as one rv_item_school_photo cell, picking the image source by the item's
 * img_title.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolPhoto

/**
 * 院校相册列表的适配器
 */
class SchoolPhotoAdapter(photos: List<SchoolPhoto>) :
    BaseQuickAdapter<SchoolPhoto, BaseViewHolder>(R.layout.rv_item_school_photo, photos){
    override fun convert(helper: BaseViewHolder, item: SchoolPhoto) {
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        // Only an img_title of exactly "VR" shows the bundled resId and passes true to setGone,
        // which shows the iv_360_vr badge. Any other title loads img_url and passes false, which
        // hides the badge.
        if ("VR" == item.img_title) {
            ivPhoto.setImageResource(item.resId)
            helper.setGone(R.id.iv_360_vr, true)
        } else {
            ivPhoto.loadImage(item.img_url)
            helper.setGone(R.id.iv_360_vr, false)
        }
    }
}
