/*
 * Lists followed schools, and each row holds a nested list of that school's followed majors, built
 * from the bean's majorList. Tapping a major's cancel button stores the parent bean in
 * selectedItem. It then passes the view, the major's index in the nested list and the bean to the
 * callback set through setClickCallback. removeMajor works on selectedItem, so it does nothing
 * until a cancel tap has happened, and it ends in a full rebind that recreates every nested
 * adapter.
 */
package com.dorbelor.hotwindgk.adapters

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.beans.MyFollowMajor

class MyFollowAdapter(list: MutableList<MyFollowBean>) : BaseQuickAdapter<MyFollowBean, BaseViewHolder>(R.layout.rv_item_my_follow_school, list) {
    /**
     * Parent bean of the last major whose cancel button was tapped; null before the first tap and
     * not cleared after a removal.
     */
    private var selectedItem: MyFollowBean? = null
    private var clickCallback: ((view: View, pos: Int, selectedItem: MyFollowBean) -> Unit)? = null

    /**
     * Removes major pos from the selected school, or drops the whole school when only one major is
     * left, so no row ends with an empty list; with majors [a, b], removeMajor(1) leaves [a], and
     * a second call removes the school.
     */
    fun removeMajor(pos: Int) {
        selectedItem?.majorList?.also {
            if (it.size > 1) {
                it.removeAt(pos)
            } else {
                this.data.remove(selectedItem)
            }
            // A full refresh covers both a change inside a nested list and a removed row.
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MyFollowBean) {
        helper.setText(R.id.tv_school_name_item, item.school_name)
        // Avoids repeating the province when the city already begins with it; otherwise prefixes
        // it, so province P and city C show PC.
        helper.setText(R.id.tv_address_item, if (item.city.startsWith(item.school_province_name)) item.city else "${item.school_province_name}${item.city}")

        val tvSchoolCode = helper.getView<TextView>(R.id.tv_school_code)
        if (item.school_code.isNotEmpty()) {
            SpanUtils.with(tvSchoolCode)
                    .append("院校代码：")
                    .append(item.school_code)
                    .setForegroundColor(colorOf(R.color.color_333))
                    .create()
            tvSchoolCode.visibility = View.VISIBLE
        } else {
            tvSchoolCode.visibility = View.GONE
        }
        // Shown only when neither value is the string "0"; in BaseQuickAdapter, setGone with true
        // shows the view and with false removes it from layout.
        if (item.min_score != "0" && item.min_section != "0") {
            SpanUtils.with(helper.getView(R.id.tv_min_score))
                    .append("最低分/位次：")
                    .append("${item.min_score}/${item.min_section}")
                    .setForegroundColor(colorOf(R.color.color_333))
                    .create()
            helper.setGone(R.id.tv_min_score, true)
        } else {
            helper.setGone(R.id.tv_min_score, false)
        }
        val majorsAdapter =
                object : BaseQuickAdapter<MyFollowMajor, BaseViewHolder>(R.layout.rv_item_my_follow_major, item.majorList) {
                    override fun convert(helper: BaseViewHolder, item: MyFollowMajor) {
                        helper.setText(R.id.tv_major_name, item.major_name)
                        helper.setText(R.id.tv_subject_name, "选科：" + item.subject_type).setGone(R.id.tv_subject_name,
                                item.subject_type.isNotEmpty())
                        SpanUtils.with(helper.getView<TextView>(R.id.tv_major_code))
                                .append("专业代码：")
                                .append(item.major_code)
                                .setForegroundColor(colorOf(R.color.color_333))
                                .create()
                        SpanUtils.with(helper.getView<TextView>(R.id.tv_xuefei))
                                .append("学费：")
                                .append(item.tuition)
                                .setForegroundColor(colorOf(R.color.color_333))
                                .create()
                        SpanUtils.with(helper.getView<TextView>(R.id.tv_jihua))
                                .append("${item.year.substring(2)}年计划：")
                                .append("${item.zs_num}人")
                                .setForegroundColor(colorOf(R.color.color_333))
                                .create()
                        // setVisible(false) hides the line but keeps its space in the major row.
                        if (item.min_score != "0" && item.min_section != "0") {
                            SpanUtils.with(helper.getView(R.id.tv_min_score))
                                    .append("最低分/位次：")
                                    .append("${item.min_score}/${item.min_section}")
                                    .setForegroundColor(colorOf(R.color.color_333))
                                    .create()
                            helper.setVisible(R.id.tv_min_score, true)
                        } else {
                            helper.setVisible(R.id.tv_min_score, false)
                        }
                        // Registers the cancel button as a child view so its taps reach the
                        // item-child listener below.
                        helper.addOnClickListener(R.id.tv_cancel_follow)
                    }
                }
        majorsAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedItem = item
            // position is the index among this school's majors, the same index removeMajor
            // expects.
            clickCallback?.invoke(view, position, selectedItem!!)
        }
        helper.getView<RecyclerView>(R.id.rv_majors_item).setupRecyclerView(majorsAdapter)
    }

    private fun colorOf(@ColorRes resId: Int) = ContextCompat.getColor(mContext, resId)

    fun setClickCallback(callback: (view: View, pos: Int, selectedItem: MyFollowBean) -> Unit) {
        this.clickCallback = callback
    }
}
