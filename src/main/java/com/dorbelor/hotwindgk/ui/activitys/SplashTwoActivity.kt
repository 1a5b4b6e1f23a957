/*
 * Shows a membership offer screen with a four-column grid of eight feature icons, a price read
 * from the stored pay config, a three-minute countdown and a choice of two payment channels.
 * initData loads the pay config before it wires the clicks and starts the timer, so pay() always
 * finds mPayConfigBean set. Paying starts a payment through PayUtils on the checked channel. On
 * success it marks the user as VIP and opens MainActivity. The close button opens a tip dialog
 * that either goes on to MainActivity or starts the same payment.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.os.CountDownTimer

import androidx.recyclerview.widget.GridLayoutManager

import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.SplashTwoBinding
import app.util.PayUtils
import app.util.UserPrefs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.beans.VipIconItem
import com.dorbelor.hotwindgk.utils.APPS
import com.dorbelor.hotwindgk.widget.SplashTwoTipDialog

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashTwoActivity : BaseActivity<BaseViewModel, SplashTwoBinding>() {
    /**
     * Assigned in initData before any click listener exists; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPayConfigBean: PayConfigBean
    // Three-minute offer countdown shown as mm:ss
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(3 * 60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Worked example: 125000 ms left gives minutes 2 and seconds 125 % 60 = 5, shown as
            // "02:05"; the first tick at 180000 ms shows "03:00".
            val minutes = millisUntilFinished / 60000
            val seconds = millisUntilFinished / 1000 % 60
            mViewBind.tvDownTime.text = StringBuilder().append(if (minutes < 10) "0$minutes" else minutes).append(":")
                .append(if (seconds < 10) "0$seconds" else seconds)
        }

        // The countdown is display only; nothing happens when it ends.
        override fun onFinish() {

        }

    }

    private fun pay() {
        // The channel is WeChat only if rbWechat is checked; any other state falls through to
        // Alipay.
        PayUtils.instance.launchPay(if (mViewBind.rbWechat.isChecked) APPS.WECHAT else APPS.ALIPAY, mPayConfigBean.price)
        // The callback is registered again on every call to pay(). A failed payment leaves the
        // user on this screen with no change.
        PayUtils.instance.registerPayCallback { _, isPaySuccess ->
            if (isPaySuccess) {
                UserPrefs.setVipState()
                goActivity(MainActivity::class.java)
            }
        }
    }

    private fun initClickListeners() {
        setOnClickListeners(mViewBind.ivClose,
            mViewBind.tvOpen,
            mViewBind.llPayWechat,
            mViewBind.llPayAlipay
        ) {
            when (it) {
                // The first lambda handles leaving: open MainActivity and finish this screen. The
                // trailing lambda starts payment from inside the dialog.
                mViewBind.ivClose -> SplashTwoTipDialog(this, {
                    goActivity(MainActivity::class.java)
                    finish()
                }) { pay() }.showSafely()
                mViewBind.tvOpen -> {
                    pay()
                }
                mViewBind.llPayWechat -> {
                    // The two rows act as a radio group by hand: each click checks its own button
                    // and clears the other, so exactly one is checked.
                    mViewBind.rbWechat.isChecked = true
                    mViewBind.rbAlipay.isChecked = false
                }
                mViewBind.llPayAlipay -> {
                    mViewBind.rbWechat.isChecked = false
                    mViewBind.rbAlipay.isChecked = true
                }
            }
        }
    }

    override fun configStatusBar(): ImmersionBar {
        // titleBar pads flTop by the status bar height, so the top bar sits below the system bar.
        return super.configStatusBar().titleBar(mViewBind.flTop)
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash_two
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        mPayConfigBean = UserPrefs.getPayConfig()
        val list = ArrayList<VipIconItem>()
        list.add(VipIconItem(R.mipmap.ic_vip2_icon1, "智能院校推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon2, "智能专业推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon3, "录取概率测算"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon4, "风险测评"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon5, "招生计划"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon6, "招生批次"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon7, "兴趣匹配"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon8, "就业前景"))
        mViewBind.rvIcons.setupRecyclerView(object : BaseQuickAdapter<VipIconItem, BaseViewHolder>(R.layout.rv_item_splash2_vipicon, list) {
            override fun convert(helper: BaseViewHolder, item: VipIconItem) {
                helper.setImageResource(R.id.iv_icon, item.resId)
                helper.setText(R.id.tv_text, item.text)
            }

        }, GridLayoutManager(this, 4))
        // Worked example: a price of 30 is shown as "￥30.00", with ".00" always appended.
        mViewBind.tvPrice.text = StringBuilder().append("￥").append(mPayConfigBean.price).append(".00")
        initClickListeners()
        // Started last, after the price and listeners are in place.
        countDownTimer?.start()

    }

    override fun onDestroy() {
        // Cancelled and cleared so no further tick writes to the binding of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
