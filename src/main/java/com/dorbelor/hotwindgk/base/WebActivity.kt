/*
 * Shows the page named by the arg_url extra, under the arg_title title, in an AgentWeb view that
 * fills the content layout; missing extras become empty strings. The activity's pause, resume and
 * destroy are passed on to AgentWeb's web lifecycle so the web view follows the screen.
 */
package com.dorbelor.hotwindgk.base

import android.os.Bundle
import android.widget.LinearLayout
import app.ui.binding.WebBinding
import com.dorbelor.hotwindgk.R
import com.just.agentweb.AgentWeb
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页（协议、客服等），extras：arg_url 地址，arg_title 标题
 */
class WebActivity : BaseActivity<BaseViewModel, WebBinding>() {

    private var agentWeb: AgentWeb? = null

    override fun layoutId(): Int = R.layout.activity_web

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("arg_title") ?: "")
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mViewBind.contentLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("arg_url") ?: "")
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.getWebLifeCycle()?.onDestroy()
        // Releases the reference once the web view has been destroyed.
        agentWeb = null
        super.onDestroy()
    }
}
