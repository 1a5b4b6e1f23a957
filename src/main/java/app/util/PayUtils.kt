/*
 * Starts a WeChat or Alipay payment by opening PayActivity from the top activity with a
 * ParamPayBean, after checking that the chosen app is installed; results reach callers through the
 * callback handed to PayActivity.
 */
package app.util

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ParamPayBean
import com.dorbelor.hotwindgk.ui.activitys.PayActivity
import com.dorbelor.hotwindgk.utils.APPS
import kotlin.LazyThreadSafetyMode

class PayUtils private constructor() {
    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: PayUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayUtils()
        }
    }


    /**
     * 发起 微信/支付宝支付
     * @param app WECHAT OR ALIPAY
     */
    fun launchPay(app: APPS, price: String) {
        when {
            // The install check comes first, so the toasts below only appear when the chosen app
            // is missing.
            AppInstallChecker.isAppInstalled(app) -> {
                val topActivity = ActivityUtils.getTopActivity()
                val intent = Intent(topActivity, PayActivity::class.java)
                intent.putExtra("arg_pay_param", ParamPayBean(price, app))
                topActivity.startActivity(intent)
            }
            app == APPS.WECHAT -> {
                ToastUtils.showShort("请安装微信客户端")
            }
            app == APPS.ALIPAY -> {
                ToastUtils.showShort("请安装支付宝客户端")
            }
            else -> {

            }
        }
    }

    /**
     * 注册支付回调
     */
    fun registerPayCallback(callback: (APPS, Boolean) -> Unit) {
        // The callback gets the app and a Boolean flag; it is passed to PayActivity and not kept
        // here.
        PayActivity.setPayCallback(callback)
    }
}
