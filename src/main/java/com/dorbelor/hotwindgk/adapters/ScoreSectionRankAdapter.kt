/*
 * Binds each SearchRankBean to a three-column rv_item_score_section_rank row: score, same_count
 * and a rank range.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SearchRankBean

/**
 * 一分一档列表的适配器
 */
class ScoreSectionRankAdapter(rankBeans: List<SearchRankBean>) :
    BaseQuickAdapter<SearchRankBean, BaseViewHolder>(R.layout.rv_item_score_section_rank, rankBeans) {

    override fun convert(helper: BaseViewHolder, item: SearchRankBean) {
        // The range is max_rank, a hyphen, then min_rank, so values 1200 and 1350 read 1200-1350.
        helper.setText(R.id.tv_text1, item.score)
            .setText(R.id.tv_text2, item.same_count)
            .setText(R.id.tv_text3, "${item.max_rank}-${item.min_rank}")
    }

}
