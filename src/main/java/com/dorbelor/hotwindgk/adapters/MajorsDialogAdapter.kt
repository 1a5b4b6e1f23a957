/*
 * Fills the major detail rows of a dialog: each row pairs fixed labels with the major's values,
 * hides lines that have no data, shows a badge for the enrollment status, and styles a follow
 * button by is_add_volunteer. Taps on that button are not handled here; they go to the child click
 * listener set on this adapter.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.Major

class MajorsDialogAdapter(list: MutableList<Major>) :
    BaseQuickAdapter<Major, BaseViewHolder>(R.layout.rv_item_major_dialog_detail, list) {
    /**
     * Turns a colour resource into a colour int with the adapter's context; used to tint the value
     * part of each labelled line.
     */
    private fun resolveColor(@ColorRes color: Int) = ContextCompat.getColor(mContext, color)

    override fun convert(helper: BaseViewHolder, item: Major) {
        helper.setText(R.id.tv_major_name, item.major_name)
        helper.setText(R.id.tv_subject_name, "选科：" + item.subject_require)
        // The subject line is shown only when subject_require is non-empty; setGone collapses it
        // otherwise.
        helper.setGone(R.id.tv_subject_name, item.subject_require.length > 0)

        // In each SpanUtils chain setForegroundColor applies to the span appended just before it,
        // so only the value takes color_333 and the label keeps the view's own colour.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_major_group))
            .append("专业组：")
            .append(item.major_gname)
            .setForegroundColor(resolveColor(R.color.color_333))
            .create()

        val textView = helper.getView<TextView>(R.id.tv_major_detail)
        if (item.major_detail.length > 0) {
            SpanUtils.with(textView)
                .append("专业说明：")
                .append(item.major_detail)
                .setForegroundColor(resolveColor(R.color.color_333))
                .create()
            textView.visibility = View.VISIBLE
        } else textView.visibility = View.GONE

        SpanUtils.with(helper.getView<TextView>(R.id.tv_major_code))
            .append("专业代码：")
            .append(if (item.major_code.isNullOrEmpty() || item.major_code == "0") "-" else "${item.major_code}")
            .setForegroundColor(resolveColor(R.color.color_333))
            .create()

        SpanUtils.with(helper.getView<TextView>(R.id.tv_xuefei))
            .append("学费：")
            .append(item.major_tuition)
            .setForegroundColor(resolveColor(R.color.color_333))
            .create()

        // substring(2) drops the first two characters of year, so a four-digit year keeps its last
        // two digits; a year shorter than two characters throws.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_jihua))
            .append(item.year.substring(2) + "年计划：")
            .append(item.zs_num + "人")
            .setForegroundColor(resolveColor(R.color.color_333))
            .create()

        // Both minimum score and rank must be non-zero; otherwise the line is made invisible but
        // keeps its space in the layout.
        if (item.min_score != 0 && item.min_rank != 0) {
            SpanUtils.with(helper.getView<TextView>(R.id.tv_min_score))
                .append("最低分/位次：")
                .append("${item.min_score}/${item.min_rank}")
                .setForegroundColor(resolveColor(R.color.color_333))
                .create()
            helper.setVisible(R.id.tv_min_score, true)
        } else
            helper.setVisible(R.id.tv_min_score, false)

        val zsStatus = helper.getView<TextView>(R.id.tv_zs_status)
        // Status 1 and 2 each show the badge with its own text and background; any other value
        // hides it.
        when (item.status) {
            1 -> {
                zsStatus.text = "专业扩招"
                zsStatus.visibility = View.VISIBLE
                zsStatus.setBackgroundResource(R.mipmap.ic_kuozhao)
            }
            2 -> {
                zsStatus.text = "专业减招"
                zsStatus.visibility = View.VISIBLE
                zsStatus.setBackgroundResource(R.mipmap.ic_jianzhao)
            }
            else -> {
                zsStatus.visibility = View.GONE
            }
        }

        if (item.is_add_volunteer == "1") {
            helper.setBackgroundRes(R.id.ll_follow, R.drawable.shape_major_followed)
            helper.setImageResource(R.id.iv_follow_state, R.mipmap.ic_followed)
            val tvFollowState = helper.getView<TextView>(R.id.tv_follow_state)
            tvFollowState.text = "已加入"
            tvFollowState.setTextColor(Color.WHITE)
        } else {
            helper.setBackgroundRes(R.id.ll_follow, R.drawable.shape_major_follow_add)
            helper.setImageResource(R.id.iv_follow_state, R.mipmap.ic_add_follow)

            val tvFollowState = helper.getView<TextView>(R.id.tv_follow_state)
            tvFollowState.text = "加入志愿表"
            tvFollowState.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe4847))
        }

        // Registers the follow area for child clicks, so the listener set on this adapter receives
        // its taps along with the row position.
        helper.addOnClickListener(R.id.ll_follow)
    }

}
