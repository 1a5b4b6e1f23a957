/*
 * Shows a dialog with a four-column grid of eight icon-and-label tiles above two text buttons.
 * initView fills the grid and registers the dialog itself as the click listener for both buttons.
 * onClick then routes the tapped button to the matching constructor callback and closes the
 * dialog.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.VipIconItem

/**
 * leftClick and rightClick are each run from onClick before dismiss() is called, so the callback
 * runs while the dialog is still showing.
 */
class SplashTwoTipDialog(
    context: Context,
    val leftClick: () -> Unit,
    val rightClick: () -> Unit,
) : BaseDialog(context), View.OnClickListener {

    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.dialog_splash_two_closetip
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rv_icons_dialog)
        val list = arrayListOf<VipIconItem>()
        list.add(VipIconItem(R.mipmap.ic_vip2_icon1, "智能院校推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon2, "智能专业推荐"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon3, "录取概率测算"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon4, "风险测评"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon5, "招生计划"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon6, "招生批次"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon7, "兴趣匹配"))
        list.add(VipIconItem(R.mipmap.ic_vip2_icon8, "就业前景"))
        // With span count 4, the eight items lay out as two rows of four tiles.
        recyclerView.setupRecyclerView(
            object :
                BaseQuickAdapter<VipIconItem, BaseViewHolder>(R.layout.rv_item_splash2_vipicon, list) {
                override fun convert(helper: BaseViewHolder, item: VipIconItem) {
                    helper.setImageResource(R.id.iv_icon, item.resId)
                    helper.setText(R.id.tv_text, item.text)
                }
            },
            GridLayoutManager(getContext(), 4)
        )
        findViewById<TextView>(R.id.tv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_right).setOnClickListener(this)
    }

    /**
     * Only tv_left and tv_right are wired to this listener. Any view that reaches it still ends in
     * dismiss(), even if its id matches neither branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_left -> leftClick.invoke()
            R.id.tv_right -> rightClick.invoke()
        }
        dismiss()
    }
}
