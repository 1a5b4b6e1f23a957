package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ext.setOnClickListeners
import app.ui.binding.LoginPhoneBinding
import app.util.UserPrefs
import app.viewmodel.LoginViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import e.a.a.e.h.b_2

class LoginPhoneActivity : BaseActivity<LoginViewModel, LoginPhoneBinding>() {

    companion object {
        const val ARG_USER_ID = "arg_userId"
    }

    private var userId = ""

    // 倒计时工具
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            findViewById<TextView>(R.id.tv_get_vercode).apply {
                text = String.format(
                    getString(R.string.get_ver_code_no),
                    if (seconds < 10) "0$seconds" else seconds
                )
            }
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.tv_get_vercode).apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.color_fe4e57))
                setText(R.string.retrieve)
                isEnabled = true
            }
        }
    }

    override fun initData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra(ARG_USER_ID) ?: ""
        if (userId.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_phone_title).text = "绑定手机号"
            findViewById<TextView>(R.id.tv_login).text = "立即绑定"
        }

        setOnClickListeners(binding.tvGetVercode, binding.tvLogin) {
            when (it) {
                binding.tvGetVercode -> {
                    val phone = b_2.h(binding.etPhone)
                    if (phone.isEmpty()) {
                        showToast("请输入手机号码")
                        return@setOnClickListeners
                    }
                    viewModel.sendCode(phone)
                }

                binding.tvLogin -> {
                    val phone = b_2.h(binding.etPhone)
                    if (phone.isEmpty()) {
                        showToast("请输入手机号码")
                        return@setOnClickListeners
                    }
                    val code = b_2.h(binding.etVerifyCode)
                    if (code.isEmpty()) {
                        showToast("请输入验证码")
                        return@setOnClickListeners
                    }
                    viewModel.phoneLogin(userId, phone, code)
                }
            }
        }
    }

    override fun observeData() {
        viewModel.codeSent.observe(this) { it ->
            countDownTimer?.start()
            findViewById<TextView>(R.id.tv_get_vercode).apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.text_94))
                text = String.format(getString(R.string.get_ver_code_no), 60)
                isEnabled = false
            }
        }
        viewModel.userInfo.observe(this) {
            if (it.score.isNullOrEmpty()) {
                goActivity(SelProvinceActivity::class.java)
                setResult(RESULT_OK)
                finish()
            } else {
                goActivity(MainActivity::class.java)
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.loginResult.observe(this) { it  ->
            if (userId.isNotEmpty()) {
                finish()
            } else {
                if (it.userid.length > 0) {
                    showToast("登录成功")
                    val prefs = UserPrefs
                    prefs.incrementStartCount()
                    prefs.userId = it.userid
                    viewModel.loadUserInfo(true)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_phone

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }



}
