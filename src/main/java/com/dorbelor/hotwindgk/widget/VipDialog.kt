/*
 * Shows a membership purchase dialog that slides in from the bottom. It holds a four-column grid
 * of eight feature tiles, a present price and a struck-through original price, a countdown line,
 * and WeChat and Alipay rows shown according to the stored pay config. Tapping a payment row
 * switches the two radio buttons by hand. Tapping the open button launches payment through
 * PayUtils with the chosen channel and the config price, and a success callback refreshes user
 * info and closes the dialog. payConfig is read once in initView and supplies both the displayed
 * prices and the amount charged.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import app.util.PayUtils
import app.util.UserPrefs
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.beans.VipIconItem
import com.dorbelor.hotwindgk.utils.APPS
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.util.Calendar

class VipDialog(context: Context) : BaseDialog(context) {
    private lateinit var wechatRadio: RadioButton
    private lateinit var alipayRadio: RadioButton
    /**
     * payConfig is assigned in initView and later read by the click lambda, so the amount charged
     * is the price loaded when the dialog was built.
     */
    private lateinit var payConfig: PayConfigBean

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip
    }

    private lateinit var recyclerView: RecyclerView

    override fun initView() {
        setCancelable(true)
        recyclerView = findViewById(R.id.rv_icons)
        val list = arrayListOf<VipIconItem>()
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic1, "智能院校推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic2, "智能专业推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic3, "录取概率测算"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic4, "风险测评"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic5, "招生计划"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic6, "招生批次"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic7, "兴趣匹配"))
        list.add(VipIconItem(R.mipmap.ic_vip_dialog_ic8, "就业前景"))
        recyclerView.setupRecyclerView(
            object :
                BaseQuickAdapter<VipIconItem, BaseViewHolder>(R.layout.rv_item_vip_dialog_icon, list) {
                override fun convert(helper: BaseViewHolder, item: VipIconItem) {
                    helper.setImageResource(R.id.iv_icon, item.resId)
                    helper.setText(R.id.tv_text, item.text)
                }
            },
            GridLayoutManager(getContext(), 4)
        )


        payConfig = UserPrefs.getPayConfig()
        wechatRadio = findViewById(R.id.rb_wechat)
        alipayRadio = findViewById(R.id.rb_alipay)
        // The two visibility checks are written in opposite order but follow one rule: isOpen == 0
        // hides a row, and any other value shows it.
        findViewById<LinearLayout>(R.id.ll_pay_wechat).visibility =
            if (payConfig.wx.isOpen == 0) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_pay_alipay).visibility =
            if (payConfig.alipay.isOpen != 0) View.VISIBLE else View.GONE

        // The second argument marks 11 as dp, so the currency sign is drawn at 11dp. The price
        // after it keeps the TextView's own size.
        SpanUtils.with(findViewById(R.id.tv_present_price)).append("￥")
            .setFontSize(11, true).append(payConfig.price)
            .create()

        SpanUtils.with(findViewById(R.id.tv_original_price))
            .append("￥" + payConfig.old_price).setStrikethrough()
            .create()

        // One lambda handles all four ids and branches on the id of the clicked view.
        setOnClickListeners(R.id.iv_close, R.id.ll_pay_wechat, R.id.ll_pay_alipay, R.id.tv_open) {
            when (it.id) {
                R.id.iv_close -> {
                    dismiss()
                }

                // Selecting a row clears the other radio by hand, so at most one channel is
                // checked after a row tap.
                R.id.ll_pay_wechat -> {
                    wechatRadio.isChecked = true
                    alipayRadio.isChecked = false
                }

                R.id.ll_pay_alipay -> {
                    wechatRadio.isChecked = false
                    alipayRadio.isChecked = true
                }

                R.id.tv_open -> {
                    // Any state other than WeChat being checked sends the payment through Alipay.
                    PayUtils.instance.launchPay(
                        if (wechatRadio.isChecked) APPS.WECHAT else APPS.ALIPAY,
                        payConfig.price
                    )
                    // The dialog closes only when the callback reports success. On failure it
                    // stays open so the user can tap again.
                    PayUtils.instance.registerPayCallback { _, isPaySuccess ->
                        if (isPaySuccess) {
                            UserPrefs.refreshUserInfo()
                            dismiss()
                        }
                    }
                }
            }

        }

        // This counts down to midnight. For example, at 14:20 hour is 23-14 = 9 and minute is
        // 60-20 = 40, giving 9 hours 40 minutes.
        val c = Calendar.getInstance()
        val hour = 23 - c[Calendar.HOUR_OF_DAY]
        val minute = 60 - c[Calendar.MINUTE]
        findViewById<TextView>(R.id.tv_down_time).setText("距离优惠结束仅剩${hour}小时${minute}分")

    }

    /**
     * Both dismiss and show use a 200 ms vertical slide: the dialog leaves toward the bottom and
     * enters from the bottom.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss().apply {
            duration = 200
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow().apply { duration = 200 }
    }

}
