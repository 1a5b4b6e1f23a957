/*
 * Binds one school card per bean: logo, name, city, an optional national-rank row, a tag line, the
 * 985/211/other badges and a score/rank pair.
 */
package com.dorbelor.hotwindgk.adapters

import android.text.TextUtils
import android.widget.ImageView
import app.ext.ifNullOrEmpty
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ProvinceSchoolBean

class ProvinceSchoolAdapter(list: MutableList<ProvinceSchoolBean>) : BaseQuickAdapter<ProvinceSchoolBean, BaseViewHolder>(R.layout.rv_item_home_province_school, list) {

    override fun convert(helper: BaseViewHolder, item: ProvinceSchoolBean) {
        helper.getView<ImageView>(R.id.iv_school_head).loadImage(item.logo_imgurl)
        helper.setText(R.id.tv_school_name, item.name)
        helper.setText(R.id.tv_school_address, item.city)
        // The rank row appears only when rank is non-empty; setGone(true) shows it and false
        // removes it from layout.
        if (!TextUtils.isEmpty(item.rank)) {
            helper.setText(R.id.tv_school_rank, "全国排名" + item.rank)
            helper.setGone(R.id.ll_rank, true)
        } else {
            helper.setGone(R.id.ll_rank, false)
        }
        // school_level is always added, even when empty, while type and nature are added only when
        // present; level L, empty type and nature N give "L N".
        val tags = mutableListOf<String>()
        tags.add(item.school_level)
        if (item.school_type.isNotEmpty()) tags.add(item.school_type)
        if (item.nature_type.isNotEmpty()) tags.add(item.nature_type)
        // Each badge shows only when its flag is exactly "1", or, for other, when its text is
        // non-empty.
        helper.setGone(R.id.tv_is985, item.is985 == "1").setGone(R.id.tv_is211, item.is211 == "1")
                .setGone(R.id.tv_other, item.other.isNotEmpty())
                .setText(R.id.tv_school_des, tags.joinToString(" "))
        helper.setText(R.id.tv_min_score_rank, "${item.min_score.ifNullOrEmpty("-")}/${item.min_rank.ifNullOrEmpty("-")}")
    }
}
