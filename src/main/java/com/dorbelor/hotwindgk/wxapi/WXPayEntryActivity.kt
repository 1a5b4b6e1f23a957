/*
 * Receives WeChat pay results. The intent goes to an IWXAPI, whose onResp starts PayActivity with
 * the error code and closes this screen; the flags reuse an existing PayActivity and clear the
 * screens above it.
 */
package com.dorbelor.hotwindgk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorbelor.hotwindgk.ui.activitys.PayActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** 微信支付回调：把支付结果码（arg_pay_code）交回 PayActivity。 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // When the SDK does not handle the launch intent, this screen closes and onResp never
        // runs.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This keeps getIntent current, since onNewIntent does not replace it by itself.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        startActivity(Intent(this, PayActivity::class.java)
            .putExtra(PayActivity.EXTRA_PAY_CODE, resp.errCode)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
