/*
 * Starts the app. The privacy agreement dialog is shown only until it is accepted. The app then
 * logs in with the device id and, once a user id comes back, uploads the device info and loads the
 * profile. The profile is saved and decides the next screen, after which the splash finishes.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.UserPrefs
import app.viewmodel.DeviceInfoViewModel
import app.viewmodel.LoginViewModel
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.widget.AgreeDialog
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

/**
 * 启动页：首次启动先同意隐私协议，再用设备标识登录，加载用户信息后进入首页或成绩录入
 */
class SplashActivity : BaseVmActivity<LoginViewModel>() {

    private val deviceInfoViewModel: DeviceInfoViewModel by viewModels()

    override fun layoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        if (UserPrefs.isAgreed()) {
            deviceLogin()
        } else {
            AgreeDialog(this).apply { setOnClick { deviceLogin() } }.showSafely()
        }
    }

    private fun deviceLogin() {
        val oaid = UserPrefs.getOrCreateUuid()
        MyApp.getInstance().oaid = oaid
        mViewModel.oaidLogin(oaid)
    }

    override fun createObserver() {
        mViewModel.userId.observe(this) {
            deviceInfoViewModel.uploadDeviceInfo(MyApp.getInstance().imei, MyApp.getInstance().oaid)
            mViewModel.loadUserInfo()
        }
        mViewModel.userInfo.observe(this) {
            UserPrefs.setUserInfo(it)
            val next = when {
                // With no score yet, the user picks a province first. Otherwise a non-VIP user
                // sees the second splash while the pay config's start_banner_open is "1", and
                // everyone else goes to the main screen.
                it.score.isNullOrEmpty() -> SelProvinceActivity::class.java
                UserPrefs.getPayConfig().start_banner_open == "1" && !UserPrefs.isVip() -> SplashTwoActivity::class.java
                else -> MainActivity::class.java
            }
            startActivity(Intent(this, next))
            finish()
        }
    }

    override fun initListener() {}

    /**
     * No loading indicator is shown on this screen.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
