/*
 * Shows an encyclopedia page whose header image URL and HTML text arrive as intent extras under
 * the two companion keys.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.text.Html
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BaikeActivityBinding
import app.ext.loadImage
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 百科界面
 */
class BaikeActivity : BaseActivity<BaseViewModel, BaikeActivityBinding>() {

    companion object{
        const val ARG_HEAD_URL = "arg_head_url"
        const val ARG_TEXT = "arg_text"
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("百科")
        mViewBind.apply {
            schoolHeadImage.loadImage(intent.getStringExtra(ARG_HEAD_URL) ?: "")
            // A missing extra becomes an empty string, and the text is parsed as HTML into styled
            // text.
            tvText.text = Html.fromHtml(intent.getStringExtra(ARG_TEXT) ?: "")
        }
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_baike
}
