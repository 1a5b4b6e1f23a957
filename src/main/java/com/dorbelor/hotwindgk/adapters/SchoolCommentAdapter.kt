/*
 * Binds a student comment on a school: nickname, major, monthly living cost, avatar, a score with
 * a matching star rating, and two labeled text blocks.
 */
package com.dorbelor.hotwindgk.adapters

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.widget.TagTextView

class SchoolCommentAdapter(comments: MutableList<CommentBean>) :
        BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.rv_item_school_comment, comments) {

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        helper.setText(R.id.tv_nickname, item.nickname)
        helper.setText(R.id.tv_major_name, item.major_name)
        helper.setText(R.id.tv_money, "生活费" + item.live_cost + "元/月")
        helper.setText(R.id.tv_school_score, item.school_score.toString() + "分")
                .getView<ImageView>(R.id.iv_head).loadImage(item.portrait)
        // The score is treated as out of 100 and scaled to the five-star bar, so 80 gives 4.0
        // stars.
        helper.getView<AppCompatRatingBar>(R.id.ratb_score).rating =
                item.school_score.toFloat() / 100 * 5
        // Each TagTextView gets its text together with the label shown beside it: the school
        // impression here, the major comment on the next line.
        helper.getView<TagTextView>(R.id.ttv_schoolyx_text).setContentAndTag(item.school_impress, "学校印象")
        helper.getView<TagTextView>(R.id.ttv_major_comment).setContentAndTag(item.major_comment, "专业评价")
    }
}
