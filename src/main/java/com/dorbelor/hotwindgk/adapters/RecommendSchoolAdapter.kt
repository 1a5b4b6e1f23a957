/*
 * Binds recommended-school cards whose corner badge depends on the tab the adapter was created
 * for. Each bind builds a tag list for a nested horizontal list and shows an expansion or
 * reduction label from status. It then sizes the school name around that label and fills three
 * lines whose numbers are colored from a fixed character offset. Taps on the major area go to the
 * adapter's item-child listener.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SchoolsData

class RecommendSchoolAdapter(val tabType: Int, schools: MutableList<SchoolsData>) :
        BaseQuickAdapter<SchoolsData, BaseViewHolder>(R.layout.rv_item_recommend_school, schools) {

    override fun convert(helper: BaseViewHolder, item: SchoolsData) {
        helper.getView<ImageView>(R.id.ivChongbaowen).also {
            // tabType is fixed for each adapter: 0, 1 and 2 pick a badge, 4 hides it, and any
            // other value leaves the layout's default image.
            when (tabType) {
                0 -> it.setBackgroundResource(R.mipmap.icon_chong)
                1 -> it.setBackgroundResource(R.mipmap.icon_wen)
                2 -> it.setBackgroundResource(R.mipmap.icon_bao)
                4 -> it.visibility = View.GONE
            }
        }
        helper.setText(R.id.tv_address_item,
                if (item.city.startsWith(item.province)) item.city else "${item.province}${item.city}")

        //大标签
        val tags = mutableListOf<String>()
        // Tags come in the order nature, 985, 211, and any nonzero flag counts, so nature N with
        // is985 = 1 and is211 = 0 gives [N, 985].
        if (!TextUtils.isEmpty(item.nature_type)) {
            tags.add(item.nature_type)
        }
        if (item.is985 != 0) {
            tags.add("985")
        }
        if (item.is211 != 0) {
            tags.add("211")
        }
        helper.getView<RecyclerView>(R.id.rvSchoolTags).setupRecyclerView(SchoolTagAdapter(tags),
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))

        //招生提标签
        helper.getView<TextView>(R.id.tv_zhaosheng_item).apply {
            // Status 1 and 2 show a label and every other value hides it; each branch sets
            // visibility, so recycled rows are reset.
            when (item.status) {
                1 -> {
                    text = "院校扩招"
                    visibility = View.VISIBLE
                    setBackgroundResource(R.mipmap.ic_kuozhao)
                }
                2 -> {
                    text = "院校减招"
                    visibility = View.VISIBLE
                    setBackgroundResource(R.mipmap.ic_jianzhao)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }.also {
            val rightViewVisible = it.visibility == View.VISIBLE
            helper.getView<TextView>(R.id.tv_school_name_item).apply {
                text = item.school_name
                val p = layoutParams
                if (p is LinearLayout.LayoutParams) {
                    // A name longer than six characters next to a visible label gets width 0 and
                    // weight 1, so it shrinks instead of pushing the label out; otherwise it
                    // wraps. An eight-character name with status 1 takes the weighted branch.
                    if (item.school_name.length > 6 && rightViewVisible) {
                        p.width = 0
                        p.weight = 1f
                    } else {
                        p.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        p.weight = 0f
                    }
                }
            }
        }

        //学校图标
        helper.getView<ImageView>(R.id.ivSchoolIc).loadImage(item.logo_imgurl)

        helper.setText(R.id.tv_recommend_major_item, "推荐${item.majorCount}个专业")
                .setText(R.id.tvSchoolOrder, "${item.school_type} / 排名${item.school_rank}")
                .setText(R.id.tvSchoolNeeds, SpannableString("2022年计划招生：${item.zs_num}人").apply {
                    // Offset 10 is the length of the fixed prefix, so the color starts at the
                    // number.
                    setSpan(ForegroundColorSpan(Color.parseColor("#212121")), 10, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.tvSchoolGet, SpannableString("${item.year}年录取：${item.zs_num}人").apply {
                    // Offset 8 assumes a four-character year: "2021" plus the four characters of
                    // "年录取：" makes 8.
                    setSpan(ForegroundColorSpan(Color.parseColor("#212121")), 8, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.tvSchoolScoreLevel, SpannableString("最低分/位次：${item.min_score}/${item.min_rank}").apply {
                    // The prefix "最低分/位次：" has seven characters, so the color covers the score and
                    // the rank.
                    setSpan(ForegroundColorSpan(Color.parseColor("#212121")), 7, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .addOnClickListener(R.id.ll_major)
    }

    private fun resolveColor(@ColorRes colorRes: Int) = ContextCompat.getColor(mContext, colorRes)

}
