/*
 * Binds one row per admission plan with its major name, planned count, study length, tuition and
 * subject requirement, chaining the holder's setters.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.AdmissionRateResultBean

class MajorsItemOfSCAdapter(data: MutableList<AdmissionRateResultBean.Plan>) :
    BaseQuickAdapter<AdmissionRateResultBean.Plan, BaseViewHolder>(
        R.layout.item_major_of_school,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: AdmissionRateResultBean.Plan) {
        // zs_num and major_tuition are converted with toString before setText, while xuezhi and
        // subject_require are passed as they are.
        helper.setText(R.id.tvMajorName, item.major_name)
            .setText(R.id.tvMajorPlan, item.zs_num.toString())
            .setText(R.id.tvStuYear, item.xuezhi)
            .setText(R.id.tvStuCost, item.major_tuition.toString())
            .setText(R.id.tvMajorRequire, item.subject_require)
    }


}
