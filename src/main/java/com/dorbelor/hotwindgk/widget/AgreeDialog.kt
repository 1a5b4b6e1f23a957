/*
 * Shows the consent dialog whose text carries two click spans, one for the user agreement and one
 * for the privacy policy, built in initView with SpanUtils. Both buttons first dismiss the dialog.
 * Agreeing records consent in UserPrefs and then calls the callback given to setOnClick.
 * Disagreeing builds a CommonDialog whose left handler finishes all activities and whose right
 * handler dismisses it and shows a new AgreeDialog holding the same callback, so the user is asked
 * again.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.util.PrivacyLinkSpan
import app.util.UserPolicySpan
import app.util.UserPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog

/**
 * 同意弹窗
 */
class AgreeDialog(context: Context) : BaseDialog(context) {


    override fun getLayoutId() = R.layout.dialog_agree_yi


    override fun initView() {
        val textView = findViewById<TextView>(R.id.tv_text)
        // A transparent highlight keeps pressed click spans from being tinted.
        textView.highlightColor = Color.TRANSPARENT
        SpanUtils.with(textView)
            .append(getHostActivity().getString(R.string.text1))
            .append("《用户协议》")
            .setClickSpan(UserPolicySpan(getHostActivity()))
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(PrivacyLinkSpan(getHostActivity()))
            .append("。")
            .create()

        setupButtons()
    }

    private fun setupButtons() {
        // Both buttons go through onButtonClick, which tells them apart by view id.
        setOnClickListeners(R.id.tv_tongyi, R.id.tv_notongyi) { view ->
            onButtonClick(this, view)
        }
    }

    private fun onButtonClick(dialog: AgreeDialog, view: View) {
        dialog.dismiss()
        when (view.id) {
            R.id.tv_tongyi -> {
                UserPrefs.setAgreed()
                onClick?.invoke(view)
            }

            R.id.tv_notongyi -> {
                // 不同意时确认：左键退出应用，右键重新弹出同意弹窗
                dialog.getHostActivity().let {
                    CommonDialog(it).apply {
                        setLeftClick(::exitApp)
                        setRightClick { view ->
                            showAgreeDialog(this, view)
                        }
                    }
                }.showSafely()

            }
        }


    }

    private fun showAgreeDialog(dialog: CommonDialog, view: View) {
        dialog.dismiss()
        // Copying onClick into the new instance lets an agreement given after reopening still
        // reach the caller's callback.
        AgreeDialog(dialog.getHostActivity()).also { it.onClick = onClick }.showSafely()
    }

    private fun exitApp(view: View) {
        ActivityUtils.finishAllActivities()
    }

    /**
     * Stays null until setOnClick is called; the safe call means agreeing without a callback only
     * saves consent.
     */
    private var onClick: ((View) -> Unit)? = null

    fun setOnClick(onClick: (View) -> Unit) {
        this.onClick = onClick
    }
}
