/*
 * Binds each SchoolMajorBean to one rv_item_school_major row, setting major_name, subject_type,
 * xuezhi, xuefei and zs_num as the row's texts.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolMajorBean

/**
 * 院校专业列表的适配器
 */
class SchoolMajorsAdapter(schoolMajors: List<SchoolMajorBean>) :
    BaseQuickAdapter<SchoolMajorBean, BaseViewHolder>(R.layout.rv_item_school_major, schoolMajors) {

    override fun convert(helper: BaseViewHolder, item: SchoolMajorBean) {
        // The values of xuefei and zs_num are joined as strings with the suffixes 元 and 人, so a
        // zs_num of 120 shows as 120人.
        helper.setText(R.id.tv_major_name, item.major_name)
            .setText(R.id.tv_subject_type, item.subject_type)
            .setText(R.id.tv_xuezhi, item.xuezhi)
            .setText(R.id.tv_xuefei, item.xuefei + "元")
            .setText(R.id.tv_zsnum, item.zs_num + "人")
    }
}
