/*
 * Base screen for view-model and view-binding activities that wires a shared toolbar, the status
 * and navigation bars, navigation helpers and an activity-result launcher. initView runs the setup
 * in a fixed order, hands off to the subclass's initData, and then creates a main-thread handler
 * whose messages reach onHandleMessage. Touch dispatch hides the soft keyboard when a press lands
 * outside the focused EditText. Loading callbacks show or dismiss a shared loading dialog.
 */
package com.dorbelor.hotwindgk.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.ext.dismissLoadingDialog
import app.ext.showLoadingDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorbelor.hotwindgk.R
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * BaseActivity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    private var toolbar: Toolbar? = null
    private var titleView: TextView? = null
    /**
     * Registered as a property initializer, during construction, which meets the AndroidX rule
     * that launchers be registered before the activity is started. Every result it receives goes
     * to handleActResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> handleActResult(result) }
    /**
     * Stays null until initView has run, so it is also null inside initData.
     */
    var handler: Handler? = null
        private set

    /**
     * 跳转Activity
     * @param intent Intent对象
     */
    open fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    open fun goActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Bundle extras are merged into the intent. With the default launcher the result comes back
     * through handleActResult, while a caller-supplied launcher uses its own callback.
     */
    open fun goActivityForResult(intent: Intent, launcher: ActivityResultLauncher<Intent> = resultLauncher, bundle: Bundle? = null) {
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }

    open fun goActivityForResult(cls: Class<*>, launcher: ActivityResultLauncher<Intent> = resultLauncher, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }

    /**
     * 状态栏配置
     * @return ImmersionBar
     */
    open fun configStatusBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(true, 1.0f)
    }

    /**
     * 设置title标题
     * @param text CharSequence
     */
    fun setTitleText(text: CharSequence) {
        // The title and toolbar setters do nothing when the layout lacks tv_title_text or toolbar,
        // because those views are then null.
        titleView?.text = text
    }

    /**
     * 设置title颜色
     * @param color Int
     */
    override fun setTitleColor(color: Int) {
        titleView?.setTextColor(color)
    }

    /**
     * 设置toolbar颜色
     * @param color Int
     */
    fun setToolbarColor(color: Int) {
        toolbar?.setBackgroundColor(color)
    }

    /**
     * 设置toolbar 返回按钮
     * @param resId Int
     */
    fun setNavigationIconRes(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    fun showToast(text: CharSequence) {
        ToastUtils.showShort(text)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // With nothing focused, the event simply passes through.
            val view = currentFocus ?: return super.dispatchTouchEvent(ev)
            if (isTouchOutside(view, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutside(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, an EditText at (100, 200) sized 300x50 spans x 100–400 and y 200–250, so a
            // press at (250, 220) is inside and one at (450, 220) is outside. A focused view that
            // is not an EditText is never treated as outside.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    open fun hasToolbar(): Boolean {
        return true
    }

    open fun handleActResult(activityResult: ActivityResult) {}
    override fun initView(savedInstanceState: Bundle?) {
        titleView = findViewById(R.id.tv_title_text)

        // Subclasses returning false skip status-bar and toolbar setup entirely. Otherwise the
        // toolbar's back arrow calls onBackPressed, and the toolbar is registered as
        // ImmersionBar's title bar before init.
        if (hasToolbar()) {
            val bar = configStatusBar()

            toolbar = findViewById<Toolbar?>(R.id.toolbar)
            toolbar?.let {
                it.setNavigationOnClickListener {
                    onBackPressed()
                }
                bar.titleBar(it)
            }

            bar.init()
        }

        BarUtils.setNavBarColor(this, Color.WHITE)
        initData(savedInstanceState)

        // Returning false from the callback lets Handler.handleMessage run as well, after
        // onHandleMessage.
        handler = Handler(Looper.getMainLooper()) {
            onHandleMessage(it)
            false
        }
    }

    abstract override fun layoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)
    override fun createObserver() {}
    override fun initListener() {}

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(window)
        super.onDestroy()
    }

    open fun onHandleMessage(msg: Message?) {}

    /**
     * The message text is ignored; only the shared loading dialog is shown.
     */
    override fun showLoading(message: String) {
        showLoadingDialog()
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }
}
