/*
 * Hosts a `VolunteerFragment`, created with `true`, inside `frame_content`. It reports `RESULT_OK`
 * when destroyed.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import app.ui.binding.VolunteerBinding
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.ui.frags.VolunteerFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VolunteerActivity : BaseActivity<BaseViewModel, VolunteerBinding>() {
    override fun layoutId(): Int = R.layout.activity_volunteer

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("我的志愿表")
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_content,
            VolunteerFragment(true),
        ).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result is set on every teardown, whatever the user did inside the fragment.
        setResult(RESULT_OK)
    }

    override fun initListener() {
    }
}
