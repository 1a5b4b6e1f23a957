/*
 * Binds each VipResp.VipPrivilege to an rv_item_vip_rights row with privilege and vip text plus a
 * mark icon.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.VipResp

/**
 * Vip权益列表的适配器
 */
class VipRightsAdapter(data: MutableList<VipResp.VipPrivilege>) :
    BaseQuickAdapter<VipResp.VipPrivilege, BaseViewHolder>(R.layout.rv_item_vip_rights, data) {
    override fun convert(helper: BaseViewHolder, item: VipResp.VipPrivilege) {
        helper.setText(R.id.tvSuggests, item.privilege)
            .setText(R.id.tvFree, item.vip)
        // normal true sets icon_green_gou and false sets icon_red_close. Either icon is applied as
        // the ImageView's background, not as its image source.
        helper.getView<ImageView>(R.id.ivNormal).apply {
            if (item.normal) setBackgroundResource(R.mipmap.icon_green_gou) else setBackgroundResource(R.mipmap.icon_red_close)
        }
    }
}
