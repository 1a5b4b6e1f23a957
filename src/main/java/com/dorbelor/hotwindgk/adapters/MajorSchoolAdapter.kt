/*
 * Binds one school card per MajorSchoolBean: logo, name, a description line, badges, and the
 * minimum score with its rank.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.MajorSchoolBean

class MajorSchoolAdapter(schools: MutableList<MajorSchoolBean>) :
    BaseQuickAdapter<MajorSchoolBean, BaseViewHolder>(R.layout.rv_item_major_school, schools) {

    override fun convert(helper: BaseViewHolder, item: MajorSchoolBean) {
        val logo: ImageView = helper.getView(R.id.iv_logo)
        logo.loadImage(item.logo_imgurl)

        helper.setText(R.id.tv_school_name, item.school_name)
        helper.setText(
            R.id.tv_text_des,
            "${item.school_level} ${item.school_type} ${item.city}"
        )
        helper.setText(R.id.tv_nature_type, item.nature_type)

        // setGone shows the view when the condition holds and collapses it otherwise, so this
        // badge appears only for is211 == 1 and the next one only when other equals "双一流".
        helper.setGone(
            R.id.tv_is211,
            item.is211 == 1
        )
        helper.setGone(
            R.id.tv_two_yiliu,
            item.other == "双一流"
        )

        helper.setText(R.id.tv_subject_type, item.subject_type)
        // Score and rank sit on two lines, e.g. min_score 600 and min_rank 1200 give "600\n1200".
        helper.setText(R.id.tv_min_score_rank, "${item.min_score}\n${item.min_rank}")
    }
}
