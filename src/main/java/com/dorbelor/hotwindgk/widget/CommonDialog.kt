/*
 * Holds a generic dialog with a title, a message and two text buttons. initView looks up the views
 * and makes the dialog the click listener of both buttons, so by default either button just
 * dismisses it. The setters use safe calls on fields that start null, so they take effect only
 * after initView has assigned the views.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog

class CommonDialog(context: Context) : BaseDialog(context), OnClickListener {

    override fun initView() {

        titleView = findViewById(R.id.tv_title)
        messageView = findViewById(R.id.tv_text)

        leftButton = findViewById(R.id.tv_left_btn)
        rightButton = findViewById(R.id.tv_right_btn)

        // The dialog itself is the default listener; its onClick only dismisses.
        leftButton?.setOnClickListener(this@CommonDialog)
        rightButton?.setOnClickListener(this@CommonDialog)


    }

    fun setLeftText(text: CharSequence) {
        leftButton?.text = text
    }

    fun setRightText(text: CharSequence) {
        rightButton?.text = text
    }

    fun setMessage(text: CharSequence) {
        messageView?.text = text
    }

    fun setMessageGravity(gravity: Int) {
        messageView?.gravity = gravity
    }

    fun setTitle(text: CharSequence) {
        titleView?.text = text
    }

    override fun onClick(v: View) {
        dismiss()
    }


    private var titleView: TextView? = null
    private var messageView: TextView? = null

    private var leftButton: TextView? = null
    private var rightButton: TextView? = null

    /**
     * Replaces the default dismissing listener, so a custom handler must dismiss the dialog itself
     * if it should close.
     */
    fun setLeftClick(onClickListener: OnClickListener) {
        leftButton?.setOnClickListener(onClickListener)
    }

    fun setRightClick(onClickListener: OnClickListener) {
        rightButton?.setOnClickListener(onClickListener)
    }


    override fun getLayoutId() = R.layout.dialog_common
}
