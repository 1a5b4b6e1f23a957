/*
 * Its onCreate immediately starts LoginPhoneActivity with the stored user id and finishes itself.
 * The other members form a login screen whose agreement state lives in the ivCheckYs tag: null or
 * false means not agreed, true means agreed. The WeChat and phone buttons first record loginType,
 * then pass through checkAgreement. If the user has not agreed, a dialog's confirm button marks
 * agreement and resumes the action that loginType names. A WeChat code read in onNewIntent goes to
 * wechatLogin, and a non-empty loginResult saves the user id and calls loadUserInfo. userInfo then
 * routes to SelProvinceActivity when score is empty, otherwise to MainActivity.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ext.setOnClickListeners
import app.ui.binding.LoginBinding
import app.util.AppInstallChecker
import app.util.PrivacyLinkSpan
import app.util.UserPolicySpan
import app.util.UserPrefs
import app.viewmodel.LoginViewModel
import com.blankj.utilcode.util.SpanUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.utils.APPS
import com.dorbelor.hotwindgk.widget.CommonDialog

class LoginActivity : BaseActivity<LoginViewModel, LoginBinding>() {

    /**
     * Created in initData. Calls use ?. and so do nothing while it is still null.
     */
    private var wxApi: IWXAPI?  = null
    // 使用 Activity Result API 注册启动器
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK  ) {
            finish()
        }
    }
    /**
     * 1 means WeChat and 2 means phone. It is read later by the agreement dialog's confirm
     * callback to pick which login to continue.
     */
    private var loginType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In LoginPhoneActivity a non-empty id switches the screen to its phone-binding mode.
        startActivity(Intent(this, LoginPhoneActivity::class.java).apply {
            putExtra(LoginPhoneActivity.ARG_USER_ID, UserPrefs.getUserId())
        })
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        mViewBind.tvUserxyYins.apply {
            // A transparent highlight stops tapped link spans from showing a highlight background.
            highlightColor =   Color.TRANSPARENT
            // Each setClickSpan applies to the text appended just before it, so only the two
            // bracketed titles are clickable.
            SpanUtils.with(this)
                .append("登录即代表同意")
                .append("《用户协议》").setClickSpan(UserPolicySpan(this@LoginActivity))
                .append("及").append("《隐私政策》").setClickSpan(PrivacyLinkSpan(this@LoginActivity))
                .create()
        }


        setOnClickListeners(mViewBind.llYsUserzc, mViewBind.llWechatLogin, mViewBind.tvPhoneLogin) {
            when (it) {
                mViewBind.llYsUserzc -> {
                    // The tag toggles agreement, and a tag that was never set counts as not
                    // agreed.
                    if (mViewBind.ivCheckYs.tag == null || mViewBind.ivCheckYs.tag == false) {
                        mViewBind.ivCheckYs.setImageResource(R.mipmap.ic_subject_check)
                        mViewBind.ivCheckYs.tag = true
                    } else {
                        mViewBind.ivCheckYs.setImageResource(R.mipmap.ic_check_un1)
                        mViewBind.ivCheckYs.tag = false
                    }
                }

                mViewBind.llWechatLogin -> {
                    loginType = 1
                    if (checkAgreement()) {
                        if (AppInstallChecker.isAppInstalled(APPS.WECHAT)) {
                            loginWithWechat()
                        }else{
                            showToast("请安装微信客户端")
                        }
                    }
                }

                mViewBind.tvPhoneLogin -> {
                    loginType = 2
                    if (checkAgreement()) {
                        goActivityForResult(LoginPhoneActivity::class.java, loginLauncher)
                    }
                }
            }
        }
    }

    //检查是否同意协议
    private fun checkAgreement() :Boolean{

       // This uses the same not-agreed test as the checkbox toggle.
       if(mViewBind.ivCheckYs.tag == null ||  mViewBind.ivCheckYs.tag == false){
           val dialog = CommonDialog(this@LoginActivity)
           dialog.setLeftText("不同意")
           dialog.setRightText("同意并登录")
           dialog.setLeftClick {
               dialog.dismiss()
           }
           // Confirming marks the box as agreed, continues the login chosen by loginType and
           // stores the agreement in UserPrefs.
           dialog.setRightClick {
               mViewBind.ivCheckYs.setImageResource(R.mipmap.ic_subject_check)
               mViewBind.ivCheckYs.tag = true
               if (loginType == 1) {
                   loginWithWechat()
               } else {
                   goActivityForResult(LoginPhoneActivity::class.java, loginLauncher)
               }
               UserPrefs.setAgreed()
               dialog.dismiss()
           }
           dialog.showSafely()
           // Returning false stops the caller here, so when the dialog is shown the login runs
           // only from its confirm callback.
           return false
       }

        return true
    }

    private fun loginWithWechat() {
        // 微信 SDK 登录逻辑
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        // The authorization code is expected back as a "wechatCode" extra in onNewIntent.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"

        wxApi?.sendReq(req)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
         // A missing or empty code is ignored.
         intent?.getStringExtra("wechatCode")?.let {
            if(it.length > 0){
                mViewModel.wechatLogin(it)
            }
         }
    }


    override fun createObserver() {
        // Both branches finish this screen, so back navigation does not return to login.
        mViewModel.userInfo.observe(this) {
            if (it.score.isNullOrEmpty()) {
                goActivity(SelProvinceActivity::class.java)
                finish()
            } else {
                goActivity(MainActivity::class.java)
                finish()
            }
        }
        mViewModel.loginResult.observe(this) { it ->
            if (it.userid.length > 0) {
                UserPrefs.incrementStartCount()
                showToast("登录成功")
                UserPrefs.setUserId(it.userid)
                mViewModel.loadUserInfo(true)
            }
        }
    }
}
