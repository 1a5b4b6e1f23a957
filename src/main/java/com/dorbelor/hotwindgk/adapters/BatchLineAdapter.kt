/*
 * Binds one year per row and nests a RecyclerView inside it that lists that year's batch, subject
 * and score entries from the row item's list. Each bind builds a fresh inner adapter over
 * item.list, so the inner rows always match the outer item being shown.
 */
package com.dorbelor.hotwindgk.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ext.addDividerDecoration
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.BatchLineBean
import com.dorbelor.hotwindgk.beans.BatchLineDetailBean

class BatchLineAdapter(list: MutableList<BatchLineBean>) : BaseQuickAdapter<BatchLineBean, BaseViewHolder>(R.layout.rv_item_batch_line, list) {
    override fun convert(helper: BaseViewHolder, item: BatchLineBean) {
        helper.setText(R.id.tv_year_item, item.year)
        val rvBatchLine = helper.getView<RecyclerView>(R.id.rv_batch_line_item)
        rvBatchLine.setupRecyclerView(object : BaseQuickAdapter<BatchLineDetailBean, BaseViewHolder>(R.layout.rv_item_batch_line_item, item.list) {
            override fun convert(helper: BaseViewHolder, detailItem: BatchLineDetailBean) {
                helper.setText(
                    R.id.tv_batch_line_name,
                    detailItem.batch
                )
                helper.setText(
                    R.id.tv_subject_name,
                    detailItem.subject
                )
                helper.setText(
                    R.id.tv_score_item,
                    detailItem.score
                )
            }

        })
        // Holders are reused across binds, so the divider is added only while the inner list has
        // no decoration; adding it on every bind would stack one more divider each time a row is
        // rebound.
        if (rvBatchLine.itemDecorationCount == 0) rvBatchLine.addDividerDecoration(R.drawable.rv_batch_line_divider)
    }

}
