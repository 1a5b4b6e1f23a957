/*
 * Shows the customer-service layout with its title set. It has no logic of its own: it uses the
 * base view model and leaves listener setup empty.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import app.ui.binding.CustomerServiceBinding
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CustomerServiceActivity : BaseActivity<BaseViewModel, CustomerServiceBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_customer_service
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("联系客服")

    }

    override fun initListener() {
    }
}
