/*
 * Shows a detail page whose HTML body comes from the view model. initData sets the title and
 * requests the item by the id extra. createObserver passes each non-null result to onDetailLoaded,
 * which wraps non-empty content in a full HTML document and loads it into a WebView built in code
 * and added to llContent. The WebView reference is kept so onDestroy can stop, clear and destroy
 * it.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.ZsjzDetailBinding
import app.viewmodel.SchoolDetailViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ZhaosjzDetailBean

class ZsjzDetailActivity : BaseActivity<SchoolDetailViewModel, ZsjzDetailBinding>() {
    private var webView: WebView? = null

    private fun onDetailLoaded(bean: ZhaosjzDetailBean) {
        if (bean.content.isNotEmpty()) {
            showHtmlContent(bean.content)
        }
    }

    /**
     * Places the fragment in a page with UTF-8 charset, a device-width viewport, no-cache headers,
     * fixed text scaling and 10px body padding, and stretches images to the body width.
     */
    private fun wrapHtml(data: String): String = "<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" /><style>body{text-size-adjust: 100% !important;  -moz-text-size-adjust: 100% !important;  -webkit-text-size-adjust: 100% !important;padding: 10px;}img{width:100%}</style></head><body>$data</body></html>"

    private fun showHtmlContent(html: String) {
        webView = WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            // The base URL and history URL are null, and the wrapped page is passed as text/html
            // in UTF-8.
            loadDataWithBaseURL(null, wrapHtml(html), "text/html", "UTF-8", null)
        }
        mViewBind.llContent.addView(webView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing title extra falls back to a fixed title, and a missing id is requested as an
        // empty string.
        setTitleText(intent.getStringExtra("ztitle") ?: "招生简章")
        mViewModel.loadZhaosjzDetail(intent.getStringExtra("zid") ?: "")
    }


    override fun createObserver() {
        mViewModel.zhaosjzDetail.observe(this) { it?.let { onDetailLoaded(it) } }
    }

    override fun onDestroy() {
        webView?.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.activity_zsjz_detail
}
