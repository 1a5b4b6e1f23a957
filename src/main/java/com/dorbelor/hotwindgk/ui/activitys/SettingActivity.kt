/*
 * Settings screen with an about entry and an update action. The update downloads the app package
 * from the API host into the external directory given by FileDownloader, and a toast reports the
 * start, the completion with its path, and any failure.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import app.api.VolunteerApi
import app.download.DownloadManager
import app.download.FileDownloader
import app.download.LoadListener
import app.ext.setOnClickListeners
import app.ext.showShortToast
import app.ui.binding.SettingBinding
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 设置：关于我们、版本更新
 */
class SettingActivity : BaseActivity<BaseViewModel, SettingBinding>() {

    companion object {
        /**
         * const val needs a compile-time value, so VolunteerApi.apiHost must itself be a constant.
         */
        const val UPDATE_URL = "${VolunteerApi.apiHost}app/hotwindgk.apk"
    }

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("设置")
    }

    override fun initListener() {
        setOnClickListeners(mViewBind.about, mViewBind.updateApp) {
            when (it) {
                mViewBind.about -> goActivity(AboutActivity::class.java)
                mViewBind.updateApp -> updateApp()
            }
        }
    }

    private fun updateApp() {
        // The file name is fixed, so each download uses the same name in that directory.
        DownloadManager.download(UPDATE_URL, FileDownloader.getExternalDirPath(), "hotwindgk.apk", object : LoadListener {
            override fun onStart(key: String) {
                showShortToast("开始下载新版本")
            }

            // Progress and cancellation show nothing. Only start, completion and failure reach the
            // user.
            override fun onProgress(key: String, progress: Int, byteSum: Long, totalByte: Long, isDone: Boolean) {}

            override fun onComplete(key: String, path: String, size: Long) {
                showShortToast("下载完成：$path")
            }

            override fun onError(key: String, throwable: Throwable) {
                showShortToast("下载失败")
            }

            override fun onCancel(key: String) {}
        })
    }
}
