/*
 * Lists ZhaosjzBean entries with one rv_item_zsjz row each. Only the title field is bound, and
 * nothing else on the bean is read here.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ZhaosjzBean

/**
 * 招生简章列表的适配器
 */
class SchoolZsjzAdapter(zhaosjzBeans: List<ZhaosjzBean>) :
    BaseQuickAdapter<ZhaosjzBean, BaseViewHolder>(R.layout.rv_item_zsjz, zhaosjzBeans) {
    override fun convert(helper: BaseViewHolder, item: ZhaosjzBean) {
        helper.setText(R.id.tv_title_zsjz, item.title)
    }
}
