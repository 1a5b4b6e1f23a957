package com.dorbelor.hotwindgk.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Volunteer(
    val adjust: String? = null,
    val is_group: Int? = null,
    val majorList: ArrayList<MajorListBean>? = null,
    val major_id: String? = null,
    val recom_type: String? = null,
    val rank: Int = -1,
    val school_code: String? = null,
    val school_id: String? = null,
    val school_name: String? = "",
    val vid: String? = null
) : MultiItemEntity {
    // Only entries with a vid use their group flag as the item type
    override fun getItemType(): Int {
        if (vid != null) {
            is_group?.let { return it }
        }
        // Falls back to -1 whenever vid or is_group is null; any is_group value passes through
        // unchanged.
        return -1
    }
}
