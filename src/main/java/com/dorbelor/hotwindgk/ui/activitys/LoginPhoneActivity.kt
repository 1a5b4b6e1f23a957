/*
 * Logs in with a phone number and verification code, or binds a phone when started with a
 * non-empty ARG_USER_ID. A send-code click calls sendCode, and codeSent starts a 60-second
 * countdown that keeps the button disabled. A login click sends userId, phone and code to
 * phoneLogin. In bind mode the result just finishes the screen. Otherwise loginResult saves the
 * user id and loads user info, and userInfo routes onward after setting RESULT_OK for the caller's
 * launcher.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.ext.setOnClickListeners
import app.ui.binding.LoginPhoneBinding
import app.util.UserPrefs
import app.viewmodel.LoginViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import me.hgj.jetpackmvvm.ext.view.textString

class LoginPhoneActivity : BaseActivity<LoginViewModel, LoginPhoneBinding>() {

    companion object {
        /**
         * LoginActivity fills this extra from UserPrefs.
         */
        const val ARG_USER_ID = "arg_userId"
    }

    /**
     * An empty value means plain login mode.
     */
    private var userId = ""

    // 倒计时工具
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            mViewBind.tvGetVercode.apply {
                text = String.format(
                    getString(R.string.get_ver_code_no),
                    if (seconds < 10) "0$seconds" else seconds
                )
            }
        }

        // Restores the accent colour and retry text and re-enables the button.
        override fun onFinish() {
            mViewBind.tvGetVercode.apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.color_fe4e57))
                setText(R.string.retrieve)
                isEnabled = true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra(ARG_USER_ID) ?: ""
        if (userId.isNotEmpty()) {
            mViewBind.tvPhoneTitle.text = "绑定手机号"
            mViewBind.tvLogin.text = "立即绑定"
        }

        setOnClickListeners(mViewBind.tvGetVercode, mViewBind.tvLogin) {
            when (it) {
                mViewBind.tvGetVercode -> {
                    // Only an empty number is rejected before sending.
                    val phone = mViewBind.etPhone.textString()
                    if (phone.isEmpty()) {
                        showToast("请输入手机号码")
                        return@setOnClickListeners
                    }
                    mViewModel.sendCode(phone)
                }

                mViewBind.tvLogin -> {
                    val phone = mViewBind.etPhone.textString()
                    if (phone.isEmpty()) {
                        showToast("请输入手机号码")
                        return@setOnClickListeners
                    }
                    val code = mViewBind.etVerifyCode.textString()
                    if (code.isEmpty()) {
                        showToast("请输入验证码")
                        return@setOnClickListeners
                    }
                    // userId is empty in login mode and set in bind mode.
                    mViewModel.phoneLogin(userId, phone, code)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.codeSent.observe(this) { it ->
            countDownTimer?.start()
            // The button is disabled until the timer's onFinish re-enables it, which blocks repeat
            // requests for 60 seconds.
            mViewBind.tvGetVercode.apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.text_94))
                text = String.format(getString(R.string.get_ver_code_no), 60)
                isEnabled = false
            }
        }
        mViewModel.userInfo.observe(this) {
            if (it.score.isNullOrEmpty()) {
                goActivity(SelProvinceActivity::class.java)
                // The result is set before finish so LoginActivity's launcher receives RESULT_OK
                // and closes as well.
                setResult(RESULT_OK)
                finish()
            } else {
                goActivity(MainActivity::class.java)
                setResult(RESULT_OK)
                finish()
            }
        }
        mViewModel.loginResult.observe(this) { it  ->
            if (userId.isNotEmpty()) {
                finish()
            } else {
                if (it.userid.length > 0) {
                    showToast("登录成功")
                    UserPrefs.incrementStartCount()
                    UserPrefs.setUserId(it.userid)
                    mViewModel.loadUserInfo(true)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_login_phone

    override fun onDestroy() {
        // Cancelling and clearing the timer stops later ticks from touching views after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }



}
