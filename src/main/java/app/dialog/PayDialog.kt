/*
 * Shows a payment dialog with a price, a 30-minute countdown and a choice between two pay
 * channels. The price comes from setPayConfig, which must be called before the dialog is first
 * shown, because onCreate reads it through initViews. show() lets onCreate build the views and
 * then starts the timer that writes mm:ss into tvCountDown. dismiss() cancels the timer and drops
 * it. Tapping tv_open launches payment; on a reported success it marks the user as VIP and closes
 * the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.util.PayUtils
import app.util.UserPrefs
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.utils.APPS

class PayDialog(context: Context) :
    Dialog(context, R.style.HomeVipDialogStyle),
    View.OnClickListener {
    private lateinit var tvCountDown: TextView
    private lateinit var rbWeChat: RadioButton
    private lateinit var mPayConfigBean: PayConfigBean

    // 倒计时，dismiss 时取消并置空
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(1800 * 1000L + 200, 333) {
        override fun onTick(millisUntilFinished: Long) {
            val minutes = millisUntilFinished / (1000 * 60)
            val seconds = millisUntilFinished / 1000 % 60
            // For 95,000 ms left, minutes = 1 and seconds = 95 % 60 = 35, giving "01:35"; values
            // under 10 get a leading zero.
            tvCountDown.text = buildString {
                append(if (minutes < 10) "0$minutes" else minutes)
                append(":")
                append(if (seconds < 10) "0$seconds" else seconds)
            }
        }

        override fun onFinish() {

        }
    }

    /**
     * Call this before the first show(), because initViews reads mPayConfigBean.price and the
     * unset lateinit field would throw.
     */
    fun setPayConfig(configBean: PayConfigBean) {
        this.mPayConfigBean = configBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_home)
        window?.setWindowAnimations(R.style.AnimCenter)
        initViews()
    }

    override fun show() {
        super.show()
        // The timer starts after super.show(), which runs onCreate on the first show, so
        // tvCountDown is assigned before any tick.
        countDownTimer?.start()
    }

    override fun dismiss() {
        // 取消倒计时
        countDownTimer?.cancel()
        // Once the field is null, a later show() on this same instance starts no countdown.
        countDownTimer = null
        super.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_open -> startPayment()
        }
    }

    private fun startPayment() {
        // If the WeChat button is unchecked, ALIPAY is used; a failed payment leaves the dialog
        // open.
        PayUtils.instance.launchPay(if (rbWeChat.isChecked) APPS.WECHAT else APPS.ALIPAY, mPayConfigBean.price)
        PayUtils.instance.registerPayCallback { _, isPaySuccess ->
            if (isPaySuccess) {
                UserPrefs.setVipState()
                dismiss()
            }
        }
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tv_open)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_close)!!.setOnClickListener(this)
    }

    private fun initViews() {
        tvCountDown = findViewById(R.id.tv_count_down)!!
        rbWeChat = findViewById(R.id.rb_wechat)!!

        val tvPrice = findViewById<TextView>(R.id.tv_price)!!
        tvPrice.text = buildString {
            append("\uFFE5")
            append(mPayConfigBean.price)
        }
        bindClickListeners()
    }
}
