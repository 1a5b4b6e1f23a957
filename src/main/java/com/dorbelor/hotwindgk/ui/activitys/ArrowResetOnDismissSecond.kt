package com.dorbelor.hotwindgk.ui.activitys

import android.widget.ImageView

import razerdp.basepopup.BasePopupWindow

// Turns the dropdown arrow back when the popup closes
class ArrowResetOnDismissSecond(private val view: ImageView?) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        view?.rotation = 0f
    }
}
