package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.AboutBinding
import e.a.a.b.d.a_2

/**
 * 关于我们
 */
class AboutActivity : BaseActivity<a_2, AboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("关于我们")
        mBinding.versionName.text = "版本号：${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.activity_about
}
