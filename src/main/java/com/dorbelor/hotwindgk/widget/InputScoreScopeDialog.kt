/*
 * A cancelable dialog with two optional score fields that, on confirm, hands one range string to
 * the callback and then closes.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import app.ui.binding.DialogInputScoreScopeBinding
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog
import me.hgj.jetpackmvvm.ext.view.textString

/**
 * 分数范围弹窗：填写最低分、最高分，确定后回调范围文字（如 "500-600"、"500以上"）
 */
class InputScoreScopeDialog(context: Context, val callback: (String) -> Unit) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_input_score_scope

    override fun initView() {
        setCancelable(true)
        val binding = DialogInputScoreScopeBinding.bind(contentView)
        setOnClickListeners(R.id.tv_confirm) {
            val min = binding.etMinScope.textString().trim()
            val max = binding.etMaxScope.textString().trim()
            // The trimmed text picks the form: "500" and "600" give "500-600", only a minimum
            // gives "500以上", only a maximum gives "600以下", and two blank fields still call back,
            // with an empty string.
            callback(
                when {
                    min.isNotEmpty() && max.isNotEmpty() -> "$min-$max"
                    min.isNotEmpty() -> "${min}以上"
                    max.isNotEmpty() -> "${max}以下"
                    else -> ""
                }
            )
            dismiss()
        }
    }
}
