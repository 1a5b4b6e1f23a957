/*
 * Binds each AllMajorBean to an rv_item_search_major row showing name, jilian, and labelled
 * length, degree and salary.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.AllMajorBean

/**
 * 专业搜索列表的适配器
 */
class SearchMajorAdapter(majors: List<AllMajorBean>) :
    BaseQuickAdapter<AllMajorBean, BaseViewHolder>(R.layout.rv_item_search_major, majors) {

    override fun convert(helper: BaseViewHolder, item: AllMajorBean) {
        // Fixed labels are joined to the raw field values, so a length of 4 shows as 年限 4年 and a
        // salary of 6000 as ￥6000.
        helper.setText(R.id.tv_major_name, item.name)
            .setText(R.id.tv_major_category, item.jilian)
            .setText(R.id.tv_nianxian, "年限 " + item.length + "年")
            .setText(R.id.tv_xuewei, "学位 " + item.degree)
            .setText(R.id.tv_salary, "￥" + item.salary)
    }

}
