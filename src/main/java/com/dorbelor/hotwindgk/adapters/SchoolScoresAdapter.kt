/*
 * Binds each ScoreLineBean to an rv_item_school_score row showing year, batch_name, subject_type
 * and one combined score and rank cell.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ScoreLineBean

/**
 * 院校分数线列表的适配器
 */
class SchoolScoresAdapter(scoreLineBean: List<ScoreLineBean>) :
    BaseQuickAdapter<ScoreLineBean, BaseViewHolder>(R.layout.rv_item_school_score, scoreLineBean) {

    override fun convert(helper: BaseViewHolder, item: ScoreLineBean) {
        // min_score and min_rank each become "-" when null, empty or the string "0". The two
        // results are joined by two newlines so they stack in one TextView. For example, min_score
        // "0" with min_rank "12345" shows "-", a blank line, then 12345.
        helper.setText(R.id.tv_year, item.year)
            .setText(R.id.tv_batch_name, item.batch_name)
            .setText(R.id.tv_subject_type, item.subject_type)
            .setText(
                R.id.tv_min_score_rank,
                (if (item.min_score.isNullOrEmpty() || "0" == item.min_score)
                    "-"
                else
                    item.min_score)
                        + "\n\n" +
                        if (item.min_rank.isNullOrEmpty() || "0" == item.min_rank)
                            "-"
                        else
                            item.min_rank

            )
    }
}
