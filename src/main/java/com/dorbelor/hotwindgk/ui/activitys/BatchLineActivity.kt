/*
 * Shows the batch-query screen; it only sets the title, takes its content from the layout and
 * registers no listeners.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BatchLineBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 批次查询界面
 */
class BatchLineActivity : BaseActivity<BaseViewModel, BatchLineBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("批次查询")
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_batch_line
}
