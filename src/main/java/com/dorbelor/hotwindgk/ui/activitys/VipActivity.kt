/*
 * Shows a payment dialog over a transparent-toolbar page. The dialog cannot be cancelled and is
 * configured from the stored pay config. Any dismissal of the dialog finishes the activity. Back
 * works normally only for VIP users; for everyone else it re-shows the dialog.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.app.Activity
import android.graphics.Color
import android.os.Bundle

import app.dialog.PayDialog
import app.ui.binding.VipBinding
import app.util.UserPrefs

import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VipActivity : BaseActivity<BaseViewModel, VipBinding>() {
    lateinit var vipDialog: PayDialog

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarColor(Color.TRANSPARENT)
        setTitleText("开通会员")
        setTitleColor(Color.WHITE)
        setNavigationIconRes(R.mipmap.back_white)
        vipDialog = PayDialog(this).apply {
            setCancelable(false)
            setPayConfig(UserPrefs.getPayConfig())
        }
        // Fires on every dismissal, whatever the payment outcome was.
        vipDialog.setOnDismissListener { _ ->
            this@VipActivity.finish()
        }
    }

    override fun onBackPressed() {
        // Non-VIP users cannot leave with back; they only get the dialog back.
        if (UserPrefs.isVip()) {
            super.onBackPressed()
        } else {
            // The isShowing check keeps repeated back presses from showing the dialog twice.
            if (!vipDialog.isShowing) {
                vipDialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(Activity.RESULT_OK)
    }
}
