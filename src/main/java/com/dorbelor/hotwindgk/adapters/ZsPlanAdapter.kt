/*
 * Lists SchoolBeanScoreLine schools. Each row loads the school logo from its URL, fills in the
 * name and city, and shows the school's features as a horizontal tag row.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine

/**
 * 招生计划
 */
class ZsPlanAdapter(schools: List<SchoolBeanScoreLine>)
    : BaseQuickAdapter<SchoolBeanScoreLine, BaseViewHolder>(
    R.layout.rv_item_asplan_school,
    schools
) {
    override fun convert(helper: BaseViewHolder, item: SchoolBeanScoreLine) {
        val iHead = helper.getView<ImageView>(R.id.iv_school_head)
        iHead.loadImage(
            item.logo_imgurl
        )

        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_city_type, item.city)

        val rvTags = helper.getView<RecyclerView>(R.id.rvSchoolTags)
        // A new SchoolTagGrayAdapter and a new horizontal LinearLayoutManager are attached on
        // every bind, so a recycled row always shows the current item's features.
        rvTags.setupRecyclerView(
            SchoolTagGrayAdapter(item.features),
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        )
    }
}
