/*
 * Base popup dialog built on BasePopupWindow. The constructor sets the content layout from
 * getLayoutId, then onViewCreated makes the dialog non-cancellable by default and calls initView.
 * It fades in and out over 200 ms, and its show and dismiss calls are guarded against the current
 * showing state.
 */
package com.dorbelor.hotwindgk.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

abstract class BaseDialog(context: Context) : BasePopupWindow(context) {
    init {
        // Runs during the base constructor, so a subclass's getLayoutId must not read the
        // subclass's own properties, which are not yet initialized.
        setContentView(getLayoutId())
    }

    inline fun <reified VM : BaseViewModel> getViewModel(): VM {
        // Requires the popup's context to be an AppCompatActivity. The view model is scoped to
        // that activity, so it is shared with the host screen.
        return ViewModelProvider(context as AppCompatActivity)[VM::class.java]
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setCancelable()
        initView()
    }

    abstract fun initView()
    override fun onCreateShowAnimation(): Animation? {
        val animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
        animation.duration = 200
        return animation
    }

    override fun onCreateDismissAnimation(): Animation? {
        val animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
        animation.duration = 200
        return animation
    }

    /**
     * One flag controls both back-press and outside-touch dismissal, and the no-argument call
     * disables both.
     */
    fun setCancelable(cancelable: Boolean = false) {
        setBackPressEnable(cancelable)
        setOutSideDismiss(cancelable)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        setOutSideDismiss(cancel)
    }

    fun setOnClickListeners(vararg viewIds: Int, onClick: (View) -> Unit) {
        for (id in viewIds) {
            findViewById<View>(id).setOnClickListener(onClick)
        }
    }

    fun getHostActivity(): Activity = context

    open fun showAtAnchor(anchorView: View) {
        if (!isShowing) {
            showPopupWindow(anchorView)
        }
    }

    open fun showSafely() {
        if (!isShowing) {
            showPopupWindow()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
