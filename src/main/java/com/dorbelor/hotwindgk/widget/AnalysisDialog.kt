/*
 * Shows advice about a volunteer form. bindData picks the detail entry whose batch equals the
 * stored user's batch and splits its count, such as "40/96", into filled and maximum. The first
 * item shows when fewer entries are filled than allowed. The second shows when top_count exceeds
 * 30% of that maximum. bindData writes to views assigned in initView, so it must run after
 * initView.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.UserPrefs
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.VolunteerDataBean

class AnalysisDialog(context: Context) : BaseDialog(context) {

    private var volunteerData: VolunteerDataBean? = null

    override fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)

        llItem1 = findViewById(R.id.ll_item1)
        llItem2 = findViewById(R.id.ll_item2)
        textView1 = findViewById(R.id.tv_text1)
    }

    fun bindData(data: VolunteerDataBean?) {
        volunteerData = data

        val userInfo = UserPrefs.getUserInfo()
        val batch = userInfo?.batch ?: ""

        var filledCount = 0
        var maxCount = 0

        // If several entries share the batch, the last one wins; if none match, both counts stay
        // 0.
        data?.detail?.forEach {
            if (it.batch == batch) {
                filledCount = it.count.split("/").getOrNull(0)?.toInt() ?: 0
                maxCount = it.count.split("/").getOrNull(1)?.toInt() ?: 0
            }
        }

        // With no matching entry, 0 < 0 is false, so the first item is hidden.
        if (filledCount < maxCount) {
            textView1.text =
                "${UserPrefs.getUserInfo()?.province ?: ""}地区最多可以填报${maxCount}条志愿，请您尽量填满志愿表，以避免滑档的风向。"
            llItem1.visibility = View.VISIBLE
        } else {
            llItem1.visibility = View.GONE
        }

        val count = data?.top_count?.toInt() ?: 0

        // The maxCount check prevents division by zero. Example: top_count 30 with a maximum of 96
        // gives 0.3125, above 0.3, so the item shows.
        if (maxCount > 0 && count.toFloat() / maxCount > 0.3f) {
            llItem2.visibility = View.VISIBLE
        } else {
            llItem2.visibility = View.GONE
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dialog_analysis

    private lateinit var llItem1: LinearLayout

    private lateinit var llItem2: LinearLayout

    private lateinit var textView1: TextView
}
