package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.text.Html
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BaikeActivityBinding
import com.dorbelor.hotwindgk.ext.loadImage
import e.a.a.b.d.a_2

/**
 * 百科界面
 */
class BaikeActivity : BaseActivity<a_2, BaikeActivityBinding>() {

    companion object{
        const val ARG_HEAD_URL = "arg_head_url"
        const val ARG_TEXT = "arg_text"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("百科")
        mBinding.apply {
            ivSchoolHead.loadImage(intent.getStringExtra(ARG_HEAD_URL) ?: "")
            contentText.text = Html.fromHtml(intent.getStringExtra(ARG_TEXT) ?: "")
        }
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.activity_baike
}
