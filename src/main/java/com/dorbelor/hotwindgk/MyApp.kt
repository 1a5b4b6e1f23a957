/*
 * Application class that stores itself for getInstance(), reads the channel from manifest
 * metadata, pre-initialises UMConfigure with that channel, registers the WeChat OpenApi and sets
 * defaults for toasts and logging. This class never assigns chatQuota, imei or oaid beyond their
 * zero and empty defaults.
 */
package com.dorbelor.hotwindgk

import android.view.Gravity
import app.util.ShareHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.BaseApp

class MyApp : BaseApp() {
    var channel: String = ""

    var chatQuota: Int = 0

    var imei: String = ""

    var oaid: String = ""

    override fun onCreate() {
        // It is assigned before super.onCreate(), so getInstance() already works while the base
        // class initialises.
        app = this
        super.onCreate()

        UMConfigure.setLogEnabled(false) // 设置Log显示
        // 预初始化
        channel = ShareHelper.getMetaDataString("M_CHANNEL")
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel)
        //微信OpenApi注册
        val iwxapi = WXAPIFactory.createWXAPI(this, null, false)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")

        ToastUtils.getDefaultMaker().setMode("dark").setGravity(Gravity.CENTER, 0, 0)//设置居中

        LogUtils.getConfig().setLogSwitch(false)
    }

    companion object {
        private lateinit var app: MyApp

        /**
         * This throws if it is called before MyApp.onCreate has run, because app is lateinit.
         */
        fun getInstance(): MyApp {
            return app
        }
    }
}
