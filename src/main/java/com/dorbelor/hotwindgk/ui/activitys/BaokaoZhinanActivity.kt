/*
 * Shows the application guide as three tabs, each backed by a fragment in a pager hosted by this
 * activity.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BaokaoZhinanBinding
import app.ext.addXTabsFromArray
import app.ext.setupActivityPager
import app.ui.fragment.FaqFragment
import app.ui.fragment.ZhinanFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 报考指南界面
 */
class BaokaoZhinanActivity : BaseActivity<BaseViewModel, BaokaoZhinanBinding>() {

    /**
     * The order must match the fragment list built in initData. The first tab is ZhinanFragment,
     * and the other two are FaqFragment instances built with different arguments.
     */
    private val tabTitles = arrayOf("政策解读", "FAQ", "名词解释")

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("报考指南")
        mViewBind.apply {
            tabLayout.addXTabsFromArray(tabTitles)
            val list = ArrayList<Fragment>().apply {
                add(ZhinanFragment())
                add(FaqFragment("FAQ"))
                add(FaqFragment("名称解释"))
            }
            // Runs after the tabs and the three fragments exist, passing the pager, the fragment
            // list and this activity together.
            tabLayout.setupActivityPager(guidePager, list, this@BaokaoZhinanActivity)
        }
    }

    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.activity_baokao_zhinan
}
