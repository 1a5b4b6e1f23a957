package com.dorbelor.hotwindgk.ui.activitys

import android.widget.TextView

import com.dorbelor.hotwindgk.beans.StrCheckBean

import me.hgj.jetpackmvvm.ext.view.textString

// Applies the chosen school type filter and reloads the list from the first page
class TypeFilterSelectListener(
    private val textView: TextView,
    private val activity: SearchSchoolActivity
): Function1<StrCheckBean?, Unit> {
    override fun invoke(bean: StrCheckBean?) {
        bean?.let {
            val t = if (it.str == "不限") "类型" else it.str
            if (textView.textString() == t) return
            textView.text = t
            activity.category = if (it.str == "不限") "" else it.str + "类"
            activity.pageNo = 1
            activity.loadSchools()
        }
    }
}
