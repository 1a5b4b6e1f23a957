/*
 * Refreshes user info and starts payment orders, reporting results through a callback and
 * LiveData. fetchUserInfo stores the chat quota on the app instance and saves the user info. pay
 * chooses one of two endpoints by payType and routes the reply by its runtime type.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.ShareHelper
import app.util.UserPrefs
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.beans.WxResultBean
import com.dorbelor.hotwindgk.beans.params.ParamPay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class WxPayViewModel : BaseViewModel() {
    val wxResult = MutableLiveData<WxResultBean?>()
    val payMessage = MutableLiveData<String?>()

    /**
     * The callback receives "success" on success and an empty string on failure, so callers tell
     * outcomes apart by the string.
     */
    fun fetchUserInfo(callback: (msg: String) -> Unit) {
        request({
            val userId = UserPrefs.getEncryptedUserId()
            ApiClient.api.getUserInfo(userId)
        }, {
            // A missing surplus or chat field falls back to a quota of 0.
            MyApp.getInstance().chatQuota = it?.surplus?.chat?.surplus_time ?: 0
            UserPrefs.setUserInfo(it)
            callback("success")
        }, {
            callback("")
        })
    }

    fun pay(money: String, payType: Int, vipType: String = "2") {
        request({
            val channelId = ShareHelper.getMetaDataString("M_CHANNEL")
            val userId = UserPrefs.getEncryptedUserId()
            // payType 1 calls payWeChat and any other value calls payOrder. Both receive the same
            // ParamPay fields, including the M_CHANNEL metadata value.
            if (payType == 1) {
                ApiClient.api.payWeChat(
                    ParamPay(
                        userId, payType, vipType, money, channelId
                    )
                )
            } else {
                ApiClient.api.payOrder(
                    ParamPay(
                        userId, payType, vipType, money, channelId
                    )
                )
            }

        }, {
            // A WxResultBean goes to wxResult and a String goes to payMessage. Anything else,
            // including null, is dropped.
            if (it is WxResultBean) {
                wxResult.value = it
            } else if (it is String) {
                payMessage.value = it
            }
        }, {
            // On failure both outputs are reset, wxResult to null and payMessage to empty, so
            // observers of either one see the error.
            wxResult.value = null
            payMessage.value = ""
        })
    }
}
