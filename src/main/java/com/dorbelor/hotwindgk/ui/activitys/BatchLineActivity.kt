package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BatchLineBinding
import e.a.a.b.d.a_2

/**
 * 批次查询界面
 */
class BatchLineActivity : BaseActivity<a_2, BatchLineBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("批次查询")
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.activity_batch_line
}
