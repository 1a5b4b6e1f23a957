/*
 * Shows each string of a possibly null list as the tvTag text of one item_school_tag cell, and
 * nullable items go straight to setText.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R

/**
 * 学校标签列表
 */
class SchoolTagAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_school_tag, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvTag, item)
    }
}
