/*
 * Holds the login screen's network actions: each method passes an API call, a success handler and
 * an error handler to the base `request` helper, and publishes the result through one of the
 * LiveData fields for the UI to observe. Phone and WeChat login both send the device's imei, oaid,
 * MAC address, IP address and the `M_CHANNEL` metadata value, and both deliver to `loginResult`.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.beans.LoginResultBean
import com.dorbelor.hotwindgk.beans.UserIdBack
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.beans.params.ParamPhoneLogin
import com.dorbelor.hotwindgk.beans.params.ParamWechat
import app.api.ApiClient
import app.util.ShareHelper
import app.util.UrlBase64Codec
import app.util.UserPrefs
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseViewModel() {

    /**
     * Success sets this to an empty string, so observers should react to the update rather than
     * read its contents.
     */
    val codeSent = MutableLiveData<String>()

    val loginResult = MutableLiveData<LoginResultBean>()

    val userInfo = MutableLiveData<UserInfoBean>()

    fun loadUserInfo(showLoading: Boolean = false) {
        request(
            {
                // The encrypted form of the stored user id is sent, not the plain id.
                val uid = UserPrefs.getEncryptedUserId()
                ApiClient.api.getUserInfo(uid)
            },
            {
                // Falls back to 0 if the response or any nested surplus field is null.
                MyApp.getInstance().chatQuota = it?.surplus?.chat?.surplus_time ?: 0
                userInfo.postValue(it)
            },
            {
            },
            showLoading
        )
    }


    fun sendCode(phone: String) {
        request(
            { ApiClient.api.getVerifyCode(phone) },
            { codeSent.value = "" },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }

    fun phoneLogin(userid: String, telphone: String, verify_code: String) {
        // Passing true as the last argument shows loading while the request runs; `wechatLogin`
        // does the same.
        request(
            {
                val macAddress = DeviceUtils.getMacAddress()
                val ipAddress = NetworkUtils.getIPAddress(true)
                ApiClient.api.loginByPhone(
                    ParamPhoneLogin(
                        userid, telphone, verify_code,
                        MyApp.getInstance().imei,
                        MyApp.getInstance().oaid, macAddress, ipAddress,
                        ShareHelper.getMetaDataString("M_CHANNEL")
                    )
                )
            },
            { loginResult.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    fun wechatLogin(code: String) {
        request(
            {
                val macAddress = DeviceUtils.getMacAddress()
                val ipAddress = NetworkUtils.getIPAddress(true)
                ApiClient.api.loginWechat(
                    ParamWechat(
                        code, MyApp.getInstance().imei, MyApp.getInstance().oaid, macAddress, ipAddress,
                        ShareHelper.getMetaDataString("M_CHANNEL")
                    )
                )
            },
            { loginResult.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    // 用 oaid 上报后端换取 userid，本地已有 userid 时沿用本地的
    val userId = MutableLiveData<String>()

    fun oaidLogin(oaid: String) {
        request(
            {
                // The oaid is passed through `UrlBase64Codec.encode` before it is sent.
                ApiClient.api.o2login(UrlBase64Codec.encode(oaid))
            },
            {
                // A stored id takes priority: if prefs already hold "u1", "u1" is posted and the
                // server's id is ignored. With no stored id and a null response, nothing is saved
                // and null is posted.
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    it?.userid?.let { UserPrefs.setUserId(it) }
                    userId.postValue(it?.userid)
                } else {
                    userId.postValue(UserPrefs.getUserId())
                }
            },
            {}
        )
    }

}
