/*
 * Binds each SchoolBeanScoreLine to an rv_item_score_school row. The logo comes from logo_imgurl,
 * name and city are set, two tags are filled, and the minimum score line is set.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import app.ext.ifNullOrEmpty
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine

class ScoreSchoolAdapter(schools: List<SchoolBeanScoreLine>) :
    BaseQuickAdapter<SchoolBeanScoreLine, BaseViewHolder>(R.layout.rv_item_score_school, schools) {
    override fun convert(helper: BaseViewHolder, item: SchoolBeanScoreLine) {
        helper.getView<ImageView>(R.id.iv_school_head).loadImage(item.logo_imgurl)
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_city_type, item.city)

        // 办学性质：取特色中最后出现的公办/民办，默认公办
        val nature_type: String = if (item.features.isNullOrEmpty()) {
            "公办"
        } else {
            // For example, features [公办, 985, 民办] ends with 民办, and [985] keeps the starting 公办.
            var type = "公办"
            for (feature in item.features) {
                if ("民办" == feature || "公办" == feature) {
                    type = feature
                }
            }
            type
        }
        // tvTag2 shows batch unchanged. The prefix 录取分： is put before whatever ifNullOrEmpty
        // returns for mini_score, with "-" passed as its fallback.
        helper.setText(R.id.tvTag1, nature_type)
            .setText(R.id.tvTag2, item.batch)
            .setText(R.id.tvSchoolMiniScore, "录取分：" + item.mini_score.ifNullOrEmpty("-"))
    }

}
