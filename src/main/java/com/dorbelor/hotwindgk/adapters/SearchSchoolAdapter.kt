/*
 * Binds each AllSchoolBean to an rv_item_search_school row with logo, school_name, city with
 * school_type, nature_type, and a score/rank pair.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import app.ext.ifNullOrEmpty
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.AllSchoolBean

/**
 * 院校搜索列表的适配器
 */
class SearchSchoolAdapter(schools: List<AllSchoolBean>) :
    BaseQuickAdapter<AllSchoolBean, BaseViewHolder>(R.layout.rv_item_search_school, schools) {

    override fun convert(helper: BaseViewHolder, item: AllSchoolBean) {
        helper.getView<ImageView>(R.id.iv_school_head).loadImage(item.logo_imgurl)
        // City and school_type are joined by a middle dot. setGone receives other.isNotEmpty(), so
        // tv_other shows only when other has content. The last cell joins min_score and min_rank
        // with a slash, each given "-" as the ifNullOrEmpty fallback, for example 600/8000.
        helper.setText(R.id.tv_name, item.school_name)
            .setText(R.id.tv_city_type, item.city + "·" + item.school_type)
            .setGone(R.id.tv_other, item.other.isNotEmpty())
            .setText(R.id.tv_nature_type, item.nature_type)
            .setText(R.id.tv_average_salary, item.min_score.ifNullOrEmpty("-").toString() + "/" + item.min_rank.ifNullOrEmpty("-"))
    }

}
