/*
 * Binds a school's notable majors with their name, rank and a row of star images.
 */
package com.dorbelor.hotwindgk.adapters

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.AceMajor

class SchoolAceMajorsAdapter(aceMajors: MutableList<AceMajor>) :
        BaseQuickAdapter<AceMajor, BaseViewHolder>(R.layout.rv_item_school_ace_major, aceMajors) {

    override fun convert(helper: BaseViewHolder, item: AceMajor) {
        helper.setText(R.id.tv_major_name, item.major_name)
        helper.setText(R.id.tv_rank, item.rank)
        helper.getView<LinearLayout>(R.id.ll_stars).also {
            // Recycled rows still hold their old stars, so the row is cleared before new stars are
            // added.
            it.removeAllViews()
        }.run {
            if (item.star.length > 0) {
                // Only the first character of star is parsed as the count, so "3" or "3.5" both
                // give three stars; it must be a digit or toInt throws, and an empty string adds
                // no stars.
                val num = item.star.substring(0, 1).toInt()
                for (i in 0 until num) {
                    val iv = ImageView(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        setImageResource(R.mipmap.major_xing)
                    }
                    addView(iv)
                }
            }
        }
    }
}
