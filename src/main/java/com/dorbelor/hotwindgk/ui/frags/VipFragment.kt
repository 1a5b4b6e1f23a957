/*
 * Sells a VIP membership. initView sets strike-through on the original prices, binds the rights
 * list, makes the WeChat and Alipay checkboxes exclude each other, and asks the view model for
 * cached VIP data. The vipResp observer fills in the prices, validity and rights and starts a
 * countdown, while wxAvailable and aliAvailable show or hide each pay group. Paying launches the
 * provider whose box is ticked with the view model's vipPrice. On success the user is marked as
 * VIP and sent to login when neither phone nor WeChat is bound.
 */
package com.dorbelor.hotwindgk.ui.frags

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.CompoundButton
import app.base.BaseFragment
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ext.trimTrailingZero
import app.ui.binding.VipFragmentBinding
import app.util.PayUtils
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.VipRightsAdapter
import com.dorbelor.hotwindgk.beans.VipResp
import com.dorbelor.hotwindgk.ui.activitys.LoginActivity
import com.dorbelor.hotwindgk.utils.APPS

class VipFragment : BaseFragment<SchoolViewModel, VipFragmentBinding>() {
    /**
     * Held so onDestroy can cancel it; it is reassigned each time a non-null response arrives.
     */
    private var countDownTimer: CountDownTimer? = null
    private val rightsAdapter = VipRightsAdapter(mutableListOf())

    private fun onVipLoaded(resp: VipResp?) {
        if (resp != null) {
            showPrices(resp.vip_price, resp.origin_price)
            startCountdown(resp.time_limit)
            mViewBind.validityText.text = resp.validity_period
            rightsAdapter.setNewData(resp.vip_privilege)
        }
    }

    private fun showWxPay(available: Boolean) {
        if (available) mViewBind.wxPayGroup.visibility = View.VISIBLE
        else mViewBind.wxPayGroup.visibility = View.GONE
    }

    private fun showAliPay(available: Boolean) {
        if (available) mViewBind.aliPayGroup.visibility = View.VISIBLE
        else mViewBind.aliPayGroup.visibility = View.GONE
    }

    private fun startPayment() {
        // Whenever the WeChat box is not ticked, including when neither box is ticked, payment
        // goes through Alipay. The amount is the view model's vipPrice as text, not the price
        // shown on screen.
        PayUtils.instance
            .launchPay(if (mViewBind.wxCheckBox.isChecked) APPS.WECHAT else APPS.ALIPAY, mViewModel.vipPrice.toString())
        PayUtils.instance.registerPayCallback { provider, isPaySuccess ->
            run {
                if (isPaySuccess) {
                    UserPrefs.setVipState()
                    val userInfo = UserPrefs.getUserInfo()
                    // Only a known user with neither a phone nor a WeChat binding is sent to login
                    // after a successful payment.
                    if (userInfo != null && !userInfo.phone_bind && !userInfo.wx_bind) {
                        goActivity(LoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Ticking one box always clears the other, but unticking one leaves the other as it is, so
     * both can end up unticked.
     */
    private fun onWxChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            mViewBind.aliCheckBox.isChecked = false
        }
    }

    private fun onAliChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            mViewBind.wxCheckBox.isChecked = false
        }
    }

    private fun onPayOptionClick(view: View) {
        // Tapping a row that is already ticked only clears the other box. Tapping an unticked row
        // ticks it, and its checkbox listener then clears the other box.
        if (view == mViewBind.payClickView) {
            startPayment()
        } else if (view == mViewBind.wxPayClickView) {
            if (mViewBind.wxCheckBox.isChecked) mViewBind.aliCheckBox.isChecked =
                false else mViewBind.wxCheckBox.isChecked = true
        } else if (view == mViewBind.aliPayClickView) {
            if (mViewBind.aliCheckBox.isChecked) mViewBind.wxCheckBox.isChecked =
                false else mViewBind.aliCheckBox.isChecked = true
        }
    }

    private fun showPrices(price: Float, oriPrice: Float) {
        // Two separate strings are built because each SpannableString holds its own spans. Only
        // the first character, the currency sign, is resized: 20dp in the top label and 10dp in
        // the bottom one, since the true flag means dip units.
        val sells = SpannableString("￥${trimTrailingZero(price.toString())}")
        val sellBottoms = SpannableString("￥${trimTrailingZero(price.toString())}")
        sells.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sellBottoms.setSpan(
            AbsoluteSizeSpan(10, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBind.sellPriceText.text = sells
        mViewBind.sellPriceBottomText.text = sellBottoms

        mViewBind.originalPriceText.text = "原价${trimTrailingZero(oriPrice.toString())}"
        mViewBind.originalPriceText2.text = "原价${trimTrailingZero(oriPrice.toString())}"
        // The saving is oriPrice minus price as a Float. For example, 298 and 198 give "100.0",
        // which is passed through trimTrailingZero.
        mViewBind.discountText.text = "直降${trimTrailingZero((oriPrice - price).toString())}"
        mViewBind.textView7.text = "减 \u00a5${trimTrailingZero((oriPrice - price).toString())}元"
    }

    private fun startCountdown(sec: Int) {
        // Seconds are multiplied by 1000L so the duration is a Long. Ticking every 333 ms gives
        // about three ticks a second, so each change of the shown second is caught.
        countDownTimer = object : CountDownTimer(sec * 1000L, 333) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125500 ms left gives minute 2 and second 125 % 60 = 5, shown as
                // 2:05. Minutes are neither padded nor capped at 59.
                val minute = millisUntilFinished / 60000
                val second = millisUntilFinished / 1000 % 60
                mViewBind.countDownText.text = "限时特惠：$minute:${"%02d".format(second)}"
                mViewBind.countDownText2.text =
                    "还剩：$minute:${"%02d".format(second)}"
            }

            override fun onFinish() {
                mViewBind.countDownText.text = "限时特惠：00:00"
                mViewBind.countDownText2.text =
                    "还剩：00:00"
            }

        }
        countDownTimer?.start()
    }

    override fun layoutId(): Int = R.layout.fragment_vip

    override fun createObserver() {
        super.createObserver()
        mViewModel.vipResp.observe(this) { onVipLoaded(it) }
        mViewModel.wxAvailable.observe(this) { showWxPay(it) }
        mViewModel.aliAvailable.observe(this) { showAliPay(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both original-price labels take textView1's paint flags with strike-through added.
        mViewBind.originalPriceText.paintFlags =
            mViewBind.textView1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mViewBind.originalPriceText2.paintFlags =
            mViewBind.textView1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mViewBind.rightsList.setupRecyclerView(rightsAdapter)
        mViewBind.wxCheckBox.setOnCheckedChangeListener { button, isChecked -> onWxChecked(button, isChecked) }
        mViewBind.aliCheckBox.setOnCheckedChangeListener { button, isChecked -> onAliChecked(button, isChecked) }
        val views = arrayOf<View>(mViewBind.payClickView, mViewBind.wxPayClickView, mViewBind.aliPayClickView)
        setOnClickListeners(*views) {
            onPayOptionClick(it)
        }
        // The result reaches onVipLoaded through the vipResp observer registered in
        // createObserver.
        mViewModel.loadCachedVip()
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the countdown labels once the fragment is destroyed.
        countDownTimer?.cancel()
    }
}
