package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.BaokaoZhinanBinding
import com.dorbelor.hotwindgk.ext.addXTabsFromArray
import com.dorbelor.hotwindgk.ext.setupActivityPager
import app.ui.fragment.FaqFragment
import app.ui.fragment.ZhinanFragment
import e.a.a.b.d.a_2

/**
 * 报考指南界面
 */
class BaokaoZhinanActivity : BaseActivity<a_2, BaokaoZhinanBinding>() {

    private val tabTitles = arrayOf("政策解读", "FAQ", "名词解释")

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("报考指南")
        mBinding.apply {
            xtabLayout.addXTabsFromArray(tabTitles)
            val list = ArrayList<Fragment>().apply {
                add(ZhinanFragment())
                add(FaqFragment("FAQ"))
                add(FaqFragment("名称解释"))
            }
            xtabLayout.setupActivityPager(vp2Zhinan, list, this@BaokaoZhinanActivity)
        }
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int = R.layout.activity_baokao_zhinan
}
