/*
 * Binds a volunteer list whose item type picks one of three layouts: -1 an empty slot, 0 a filled
 * entry showing one school and its first major, and 1 a school group holding a nested list of
 * majors. Each row shows its 1-based position. Its action views (tv_sort, tv_del, tv_up, tv_down
 * and the add area) are registered as child-click views, so the owning screen handles them. Group
 * rows build a fresh inner adapter on every bind and forward taps on that inner list to the row
 * itself.
 */
package com.dorbelor.hotwindgk.adapters

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.MajorListBean
import com.dorbelor.hotwindgk.beans.Volunteer

/**
 * 添加志愿Adapter
 */
class VolunteerItemAdapter(datas: ArrayList<Volunteer>)
    : BaseMultiItemQuickAdapter<Volunteer, BaseViewHolder>(datas) {
    init {
        addItemType(-1, R.layout.rv_item_volunteer_normal)
        addItemType(0, R.layout.rv_item_volunteer_data)
        addItemType(1, R.layout.rv_item_volunteer_group)
    }

    /**
     * Called for every touch on a group row's nested major list. On ACTION_UP it clicks the outer
     * row view, and it returns false so the nested list still receives and handles the same event.
     */
    private fun onItemTouch(helper: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
             helper.itemView.performClick()
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: Volunteer) {
        // Gives a 1-based label, e.g. adapter position 0 shows as 志愿1.
        val p = helper.adapterPosition + 1
        when (item.itemType) {
            -1 -> {
                helper.setText(R.id.tv_num, "志愿$p")
                helper.addOnClickListener(R.id.fl_add)
            }
            0 -> {
                helper.setText(R.id.tv_school_name, item.school_name)
                // Shows the first major's sp_name, which is empty when the list is null or empty.
                // The tab-separated adjustment note is appended only when adjust is exactly "1".
                helper.setText(
                    R.id.tv_major_name, "${item.majorList?.getOrNull(0)?.sp_name ?: ""}${if (item.adjust == "1") "\t专业服从调剂" else ""}"
                )
                helper.setText(R.id.tv_num, "志愿$p")
                helper.addOnClickListener(R.id.tv_sort)
                helper.addOnClickListener(R.id.tv_del)
                helper.addOnClickListener(R.id.tv_up)
                helper.addOnClickListener(R.id.tv_down)
                helper.addOnClickListener(R.id.ll_data_add)
            }
            1 -> {
                helper.setText(R.id.tv_num, "院校专业组$p")
                helper.setText(R.id.tv_school_name, item.school_name)
                helper.setText(R.id.tv_des, "招生代码${item.school_code}${if (item.adjust == "1") "\t专业服从调剂" else ""}")
                val rvMajors = helper.getView<RecyclerView>(R.id.rv_majors)

                // 专业不足6个时用空项补足
                val majorList = item.majorList?.also {
                    for (i in it.size until 6) {
                        it.add(MajorListBean())
                    }
                }

                rvMajors.setupRecyclerView(
                    object : BaseQuickAdapter<MajorListBean, BaseViewHolder>(R.layout.rv_item_volunteer_majoritem, majorList) {
                        override fun convert(itemHelper: BaseViewHolder, item: MajorListBean) {
                            itemHelper.setText(R.id.tv_major_num, "${itemHelper.adapterPosition + 1}")

                            // A named major shows in black, while an empty name shows the add
                            // prompt in the highlight colour.
                            if (item.sp_name.isNotEmpty()) {
                                itemHelper.setText(R.id.tv_major_name_item, item.sp_name)
                                itemHelper.setTextColor(R.id.tv_major_name_item, Color.BLACK)
                            } else {
                                itemHelper.setText(R.id.tv_major_name_item, "点击添加")
                                itemHelper.setTextColor(R.id.tv_major_name_item, Color.parseColor("#FE600B"))
                            }
                        }
                    }
                ).setOnTouchListener { view, motionEvent ->
                    onItemTouch(helper, view, motionEvent)
                }
                helper.addOnClickListener(R.id.tv_sort)
                helper.addOnClickListener(R.id.tv_del)
                helper.addOnClickListener(R.id.tv_up)
                helper.addOnClickListener(R.id.tv_down)
                helper.addOnClickListener(R.id.ll_group_add)
            }
        }
    }
}
