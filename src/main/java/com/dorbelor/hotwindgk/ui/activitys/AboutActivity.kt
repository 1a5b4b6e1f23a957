/*
 * Shows an about screen: initData sets the title and fills the version label, and the screen
 * registers no listeners.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.AboutBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 关于我们
 */
class AboutActivity : BaseActivity<BaseViewModel, AboutBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("关于我们")
        // The version name is read from the installed package through AppUtils and placed after a
        // fixed label.
        mViewBind.versionName.text = "版本号：${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_about
}
