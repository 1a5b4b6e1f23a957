/*
 * Shows a paged list of school score lines, filtered by province and city, ownership type and
 * batch, and can share a screenshot through WeChat. Each filter change stores its value in
 * ScoreLineViewModel, sets page back to 1 and calls loadSchools, which requests that page and then
 * increments it. Load-more from the refresh layout just calls loadSchools again. Results come back
 * through the scoreLines and loadState observers registered in createObserver. Depending on page,
 * the list is replaced or appended, or an error or empty view is shown.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.SchoolFilterConfig
import app.ui.binding.ActivityScoreLineBinding
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ext.showShortToast
import app.util.AppInstallChecker
import app.util.ShareHelper
import app.viewmodel.ScoreLineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ScoreSchoolAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.utils.APPS
import com.dorbelor.hotwindgk.widget.SelSchoolLocationDialog
import com.dorbelor.hotwindgk.widget.SelStringDropDownDialog
import me.hgj.jetpackmvvm.callback.state.LoadState
import me.hgj.jetpackmvvm.ext.view.textString
import razerdp.basepopup.BasePopupWindow
import java.io.File

class ScoreLineActivity : BaseActivity<ScoreLineViewModel, ActivityScoreLineBinding>() {

    /**
     * The next page to request, starting at 1. Because loadSchools increments it right after
     * sending, it is one ahead of the page in flight until the result arrives.
     */
    private var page = 1
    private lateinit var adapter: ScoreSchoolAdapter
    /**
     * The dialogs are built on first tap and kept, so later taps reopen the same instance with the
     * same callbacks.
     */
    private var provinceDialog: SelSchoolLocationDialog? = null
    private var typeDialog: SelStringDropDownDialog? = null
    private var batchDialog: SelStringDropDownDialog? = null

    /**
     * A null list is ignored. Otherwise page tells whether this result is a fresh first page or a
     * further page to append.
     */
    private fun showSchoolList(list: List<SchoolBeanScoreLine>?) {
        list?.let {
            // 请求后页码已自增，等于2表示刚加载的是第一页
            if (page == 2) {
                mViewBind.fsSmart.setNoMoreData(false)
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
            // An empty page ends paging until a later first-page result calls
            // setNoMoreData(false). Example: page 1 returns 10 items and page 2 returns none, so
            // the footer shows no more data.
            if (list.isEmpty()) {
                mViewBind.fsSmart.finishLoadMoreWithNoMoreData()
            } else {
                mViewBind.fsSmart.finishLoadMore()
            }
        }
    }

    /**
     * Any status other than 1 is shown as the empty view, with state.message as its text when that
     * is non-empty.
     */
    private fun showLoadState(state: LoadState) {
        if (state.status == 1) {
            // 这一页没有取到：下次加载更多仍取这一页
            page--
            mViewBind.fsSmart.finishLoadMore(false)
            // The adapter shows its empty view only while its list is empty, so this retry view is
            // seen when nothing has loaded yet.
            adapter.setEmptyView(R.layout.layout_error_view, mViewBind.rvSchoolList)
            adapter.emptyView?.findViewById<Button>(R.id.btnRetry)?.setOnClickListener { v ->
                onRetryClick(v)
            }
        } else {
            adapter.setEmptyView(R.layout.layout_empty_view, mViewBind.rvSchoolList)
            if (!TextUtils.isEmpty(state.message)) {
                adapter.emptyView?.findViewById<TextView>(R.id.tvEmptyText)?.setText(state.message)
            }
        }
    }

    /**
     * Restarting at page 1 makes the next result replace the list, because showSchoolList then
     * sees page == 2.
     */
    private fun onRetryClick(v: View) {
        page = 1
        loadSchools()
    }

    /**
     * Sends the current filter values, any of which is null if it has never been set, together
     * with the current page.
     */
    private fun loadSchools() {
        mViewModel.loadScoreLines(
            mViewModel.schoolTypeName.value,
            mViewModel.batchName.value,
            mViewModel.provinceNames.value,
            mViewModel.cityNames.value,
            page
        )
        // The increment happens on dispatch, not on success, and showLoadState undoes it on
        // failure. Example: page 1 is sent, page becomes 2, and a failure sets it back to 1.
        page++
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadSchools()
    }

    private fun onViewClick(binding: ActivityScoreLineBinding, view: View) {
        when (view) {
            binding.llProvince -> showProvinceDialog(binding.llProvince)
            binding.llYxCitys -> showTypeDialog(binding.llYxCitys)
            binding.llBatch -> showBatchDialog(binding.llBatch)
            binding.viewInputBg -> {
                goActivity(SearchHintsActivity::class.java, Bundle().apply {
                    putInt("type", 0)
                })
            }
            binding.btnShare -> {
                // Without WeChat installed, only a toast is shown.
                if (!AppInstallChecker.isAppInstalled(APPS.WECHAT)) return showShortToast("请安装微信客户端")
                try {
                    // Captures the screen, saves it as a JPEG at the share path, then shares that
                    // file's URI. Any exception thrown on the way ends in the same failure toast.
                    val bitmap = captureScreen()
                    val sharePath = ShareHelper.buildShareScreenPath(this)
                    if (ShareHelper.saveBitmapAsJpeg(bitmap, sharePath)) {
                        val imageUri = ShareHelper.getFileUri(this, File(sharePath))
                        if (imageUri != null) {
                            ShareHelper.shareImageToWeChat(this, imageUri)
                        } else {
                            showShortToast("图片分享失败")
                        }
                        bitmap.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showShortToast("图片分享失败")
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from this activity's adapter rather than from the parameter. A null item
        // passes a null school_id.
        val entity = this.adapter.getItem(position)
        goActivity(SchoolDetailActivity::class.java, Bundle().apply {
            putString("school_id", entity?.id)
        })
    }

    private fun showBatchDialog(layout: LinearLayout) {
        // Each filter layout must hold a TextView at child 0, or this cast throws. The ImageView
        // at child 1 is optional.
        val tvText = layout.getChildAt(0) as TextView
        val ivImage = layout.getChildAt(1) as? ImageView
        // The arrow stays flipped while the dialog is open, and onDismiss turns it back.
        ivImage?.rotation = 180f
        if (batchDialog == null) {
            batchDialog = SelStringDropDownDialog(this).apply {
                setMinHeight(100f)
                setOptions(SchoolFilterConfig.batchTypes)
                setCallback { option ->
                    if (option != null) {
                        // Picking the option that is already shown does not reload.
                        if (tvText.textString() == option.str) {
                            return@setCallback
                        }
                        tvText.text = option.str
                        mViewModel.batchName.value = option.str
                        page = 1
                        loadSchools()
                    }
                }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        ivImage?.rotation = 0f
                    }
                })
            }
        }
        batchDialog?.showAtAnchor(layout)
    }

    private fun showProvinceDialog(layout: LinearLayout) {
        val ivImage = layout.getChildAt(1) as? ImageView
        ivImage?.rotation = 180f
        if (provinceDialog == null) {
            // The callback replaces both provinceNames and cityNames at once with the lists it
            // receives, then reloads from page 1.
            provinceDialog = SelSchoolLocationDialog(this) { provinceList, citysList ->
                mViewModel.provinceNames.value = provinceList
                mViewModel.cityNames.value = citysList
                page = 1
                loadSchools()
            }.apply {
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        ivImage?.rotation = 0f
                    }
                })
            }
        }
        provinceDialog?.showAtAnchor(layout)
    }

    private fun showTypeDialog(layout: LinearLayout) {
        val tvText = layout.getChildAt(0) as TextView
        val ivImage = layout.getChildAt(1) as? ImageView
        ivImage?.rotation = 180f
        if (typeDialog == null) {
            typeDialog = SelStringDropDownDialog(this).apply {
                setMinHeight(100f)
                setOptions(SchoolFilterConfig.schoolOwnershipTypes)
                setCallback { option ->
                    if (option != null) {
                        if (tvText.textString() == option.str) {
                            return@setCallback
                        }
                        tvText.text = option.str
                        // Only the exact option text 公办 maps to "gongli"; every other option maps
                        // to "mingban".
                        if (option.str == "公办") {
                            mViewModel.schoolTypeName.value = "gongli"
                        } else {
                            mViewModel.schoolTypeName.value = "mingban"
                        }
                        page = 1
                        loadSchools()
                    }
                }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        ivImage?.rotation = 0f
                    }
                })
            }
        }
        typeDialog?.showAtAnchor(layout)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("分数线")
        adapter = ScoreSchoolAdapter(ArrayList())
        val binding = mViewBind
        binding.rvSchoolList.setupRecyclerView(adapter)
        binding.fsSmart.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        setOnClickListeners(binding.llProvince, binding.llYxCitys, binding.llBatch, binding.viewInputBg,
            binding.btnShare) { view -> onViewClick(binding, view) }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The first request uses page 1 and whatever filter values the view model already holds.
        loadSchools()
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        mViewModel.scoreLines.observe(this) {
            showSchoolList(it)
        }
        mViewModel.loadState.observe(this) {
            showLoadState(it)
        }
    }

    override fun initListener() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_score_line
    }

    // 截屏：返回去掉状态栏和底部72dp区域后的屏幕Bitmap
    fun captureScreen(): Bitmap {
        // 1. 获取Activity的根布局视图
        val rootView = window.decorView
        // 2. 转换为Bitmap（包含所有视图内容）
        val originalBitmap = ImageUtils.view2Bitmap(rootView)

        // 去掉状态栏和底部区域（只保留内容区域）
        val statusHeight = BarUtils.getStatusBarHeight()
        // The crop keeps the part below the status bar and above a fixed 72dp strip. Example: a
        // 1080x2400 screen with a 100px status bar at density 3 (72dp = 216px) gives a 1080x2084
        // bitmap.
        val bottomBarHeight = SizeUtils.dp2px(72f)
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // createBitmap throws IllegalArgumentException if this region extends past originalBitmap.
        // The share branch catches it and shows the failure toast.
        return Bitmap.createBitmap(
            originalBitmap,
            0,
            statusHeight,
            width,
            height - statusHeight - bottomBarHeight
        )
    }
}
