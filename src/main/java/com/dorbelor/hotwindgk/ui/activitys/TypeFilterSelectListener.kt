package com.dorbelor.hotwindgk.ui.activitys

import android.widget.TextView

import com.dorbelor.hotwindgk.beans.StrCheckBean

import me.hgj.jetpackmvvm.ext.view.textString

// Applies the chosen school type filter and reloads the list from the first page
class TypeFilterSelectListener(
    private val textView: TextView,
    private val activity: SearchSchoolActivity
): (StrCheckBean?) -> Unit {
    override fun invoke(bean: StrCheckBean?) {
        bean?.let {
            val label = if (it.str == "不限") "类型" else it.str
            // An unchanged label means the same filter, so skip a redundant reload.
            if (textView.textString() == label) return
            textView.text = label
            // "不限" clears the category; any other choice gets "类" appended.
            activity.category = if (it.str == "不限") "" else it.str + "类"
            activity.pageNo = 1
            activity.loadSchools()
        }
    }
}
