/*
 * Opens the `vr_url` extra in an `AgentWeb` view that fills `contentLayout`. It forwards the
 * activity's pause, resume and destroy events to the web view's lifecycle.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.binding.VrBinding
import com.just.agentweb.AgentWeb
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class VrActivity : BaseActivity<BaseViewModel, VrBinding>() {
    override fun layoutId(): Int = R.layout.activity_vr

    override fun initData(savedInstanceState: Bundle?) {
        url =  intent.getStringExtra("vr_url") ?: ""
        // A missing extra becomes "", which fails this check. Anything not starting with "http"
        // closes the screen, while "https" addresses pass because they share that prefix.
        if (url.isNullOrEmpty() || !url.startsWith("http")) {
            finish()
            return
        }
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent( mViewBind.contentLayout,  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroy() {
        // The web view is torn down before `super.onDestroy`, and the reference is cleared. When
        // `initData` finished early, `agentWeb` stays null and these safe calls do nothing.
        agentWeb?.getWebLifeCycle()?.onDestroy();
        agentWeb = null
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause();
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume(); //恢复
        // The immersion bar setup is re-applied on every resume, not just once.
        ImmersionBar.with(this).init()
        super.onResume()
    }


    override fun initListener() {
    }

    private var agentWeb: AgentWeb? = null
    private var url = ""
}
