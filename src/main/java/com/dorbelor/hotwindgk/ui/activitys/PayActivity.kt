/*
 * Runs one payment through WeChat Pay or Alipay, reports the outcome to a static callback, and
 * then finishes. initView reads the ParamPayBean extra and asks the view model for an order. The
 * LiveData the view model fills decides the channel: wxResult sends a WeChat PayReq, and
 * payMessage runs an Alipay PayTask. Alipay's outcome is handled inline in a coroutine, while
 * WeChat's arrives later as a new intent carrying EXTRA_PAY_CODE. Each failure first refreshes
 * user info through the view model, then dismisses loading, reports false and finishes.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ext.dismissProgressDialog
import app.ext.showProgressDialog
import app.viewmodel.WxPayViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ParamPayBean
import com.dorbelor.hotwindgk.beans.WxResultBean
import com.dorbelor.hotwindgk.utils.APPS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

class PayActivity : BaseVmActivity<WxPayViewModel>() {


    private var wxApi: IWXAPI? = null
    private var payParam: ParamPayBean? = null

    companion object {
        const val EXTRA_PAY_PARAM = "arg_pay_param"
        const val EXTRA_PAY_CODE = "arg_pay_code"
        /**
         * Static, so it is shared by all instances and must be set by the caller before a result
         * comes in. The null-safe invoke means an unset callback silently drops the outcome. It is
         * cleared in onDestroy so the lambda is not held after the screen closes.
         */
        private var payCallback: ((APPS, Boolean) -> Unit)? = null

        fun setPayCallback(callback: (APPS, Boolean) -> Unit) {
            payCallback = callback
        }
    }

    override fun showLoading(message: String) {
        showProgressDialog(true)
    }

    override fun dismissLoading() {
        dismissProgressDialog()
    }

    override fun initView(savedInstanceState: Bundle?) {
        payParam = intent.getParcelableExtra(EXTRA_PAY_PARAM)
        payParam?.let {
            if (it.payType == APPS.WECHAT) {
                // The second argument picks the channel: 1 for WECHAT and 2 for every other
                // payType.
                mViewModel.pay(it.price, 1)
            } else {
                mViewModel.pay(it.price, 2)
            }
        }
        // The progress dialog stays up until a success or failure branch calls dismissLoading.
        showLoading()
    }


    override fun createObserver() {
        mViewModel.wxResult.observe(this, Observer { wxResult ->
            if (wxResult != null) {
                sendWxPayRequest(wxResult)
            }
        })

        mViewModel.payMessage.observe(this, Observer { orderString ->
            if (!orderString.isNullOrEmpty()) {
                payWithAlipay(orderString)
            }
        })
    }

    override fun onDestroy() {
        payCallback = null
        super.onDestroy()
    }

    private fun sendWxPayRequest(result: WxResultBean) {
        // Created once from the first result's appid and reused for later requests.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, result.appid, false)
        }

        val request = PayReq().apply {
            appId = result.appid
            packageValue = result.`package`
            partnerId = result.partnerid
            prepayId = result.prepayid
            nonceStr = result.noncestr
            timeStamp = result.timestamp
            sign = result.paySign
        }

        wxApi?.sendReq(request)
    }

    private fun payWithAlipay(orderInfo: String) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.Main) {
                val alipayTask = PayTask(this@PayActivity)
                alipayTask.payV2(orderInfo, true)
            }

            // Only 9000 counts as success and 6001 as cancellation; any other status, including a
            // missing key, goes to the failure branch.
            when (result["resultStatus"]) {
                "9000" -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                    dismissLoading()
                    payCallback?.invoke(APPS.ALIPAY, true)
                    finish()
                }
                "6001" -> {
                    ToastUtils.showShort(getString(R.string.pay_cancel))
                    finishWithFailure(APPS.ALIPAY)
                }
                else -> {
                    ToastUtils.showShort(getString(R.string.pay_fail))
                    finishWithFailure(APPS.ALIPAY)
                }
            }
        }
    }

    private fun finishWithFailure(payType: APPS) {
        mViewModel.fetchUserInfo {
            dismissLoading()
            payCallback?.invoke(payType, false)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // A missing extra falls back to 1, and payCode is null only when the intent itself is
        // null. Both cases fail unless the code equals ERR_OK.
        val payCode = intent?.getIntExtra(EXTRA_PAY_CODE,1)
        //回传的参数的是否同一类支付方式
        val payType = payParam?.payType ?: APPS.WECHAT
        // Only WeChat results are handled here, because Alipay's result is processed in
        // payWithAlipay. A null payParam is treated as WeChat.
        if (payType == APPS.WECHAT){
            if (payCode == null || payCode != BaseResp.ErrCode.ERR_OK) {
                finishWithFailure(payType)
            } else {
                dismissLoading()
                payCallback?.invoke(payType, true)
                finish()
            }
        }

        super.onNewIntent(intent)
    }

    override fun layoutId(): Int = R.layout.activity_pay

    override fun initListener() {

    }
}
