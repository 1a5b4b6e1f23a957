/*
 * A FrameLayout holding a subject label and a check mark. It keeps its own checked flag, mirrors
 * it onto the label's checked state and shows the mark only while checked.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RadioSubjectButtonBinding

/**
 * 科目选择按钮：科目文字 + 选中角标（android:text 为科目名）
 */
class RadioSubjectBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RadioSubjectButtonBinding.inflateInto(LayoutInflater.from(context), this)
    private var checked = false

    /**
     * This runs after binding is set, since Kotlin initializes in declaration order, so setText
     * can reach the label; with no android:text the layout's text stays.
     */
    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
            getText(0)?.let { setText(it) }
            recycle()
        }
    }

    fun getIsChecked(): Boolean = checked

    fun setIsChecked(isChecked: Boolean) {
        checked = isChecked
        binding.rbText.isChecked = isChecked
        binding.ivCheck.visibility = if (isChecked) VISIBLE else GONE
    }

    fun setText(text: CharSequence?) {
        binding.rbText.text = text
    }
}
