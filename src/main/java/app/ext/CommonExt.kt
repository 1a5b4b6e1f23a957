/*
 * Independent extension helpers for common view setup: list wiring and dividers, shared click
 * handlers, image loading, pager fragments, toasts, runtime permissions, number trimming and
 * bottom-navigation badges.
 */
package app.ext

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainBadgeBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.math.BigDecimal

/**
 * 配置 RecyclerView：默认竖向线性布局
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null,
    isScroll: Boolean = true
): RecyclerView {
    // With no layout manager given, a LinearLayoutManager is used, which is vertical by default.
    this.layoutManager = layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    // isScroll = false turns off nested scrolling, so the list does not scroll on its own inside a
    // scrolling parent.
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 添加分割线
 */
fun RecyclerView.addDividerDecoration(@DrawableRes drawableRes: Int): RecyclerView {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // If the drawable is not found, the decoration keeps its default divider.
    ContextCompat.getDrawable(context, drawableRes)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
    return this
}

/**
 * 给多个 View 设置同一个点击事件
 */
fun setOnClickListeners(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(onClick) }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ViewPager2.setFragmentPages(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

fun showShortToast(msg: CharSequence?) {
    ToastUtils.showShort(msg)
}

/**
 * 申请权限，callback 参数为是否全部授予
 */
fun FragmentActivity.requestPermissions(vararg permissions: String, callback: (Boolean) -> Unit) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // The registry is called with an explicit key rather than through lifecycle registration, so
    // the launcher unregisters itself in its callback. It is declared first as a nullable var so
    // that the callback can refer to it. An empty result counts as granted, because all() on no
    // values is true.
    launcher = activityResultRegistry.register(
        "permissions_" + permissions.joinToString(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> launcher?.unregister(); callback(result.values.all { it }) }
    launcher.launch(arrayOf(*permissions))
}

fun CharSequence?.isUsableText(): Boolean = !isNullOrBlank()

/**
 * 去掉小数末尾的 0，如 "299.0" -> "299"
 */
fun trimTrailingZero(number: String): String =
    number.toBigDecimalOrNull()?.stripTrailingZeros()?.let {
        // stripTrailingZeros turns "100.0" into 1E+2, and toPlainString prints it back as "100".
        // Zero is handled apart so that any zero form prints "0". Text that is not a number is
        // returned unchanged.
        if (it.signum() == 0) "0" else it.toPlainString()
    } ?: number

/**
 * 屏蔽底部导航的长按提示
 */
fun BottomNavigationView.disableLongClickOnViews(ids: Array<Int>) {
    // Returning true consumes the long click, so the item's long-press tooltip does not appear.
    // Ids that are not found are skipped.
    ids.forEach { id -> findViewById<View>(id)?.setOnLongClickListener { true } }
}

/**
 * 底部导航第 index 项的数字角标，0 时隐藏
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setBadgeCount(index: Int, count: Int?) {
    // Relies on the navigation view's first child being its menu view; any other layout makes this
    // cast throw.
    val itemView = (getChildAt(0) as BottomNavigationMenuView).getChildAt(index) as BottomNavigationItemView
    // Reuses the badge layout if this item already holds one and otherwise inflates it into the
    // item, so repeated calls do not stack badges.
    val badge = itemView.findViewById<View>(com.dorbelor.hotwindgk.R.id.tv_mseg_count)
        ?.let { MainBadgeBinding.bind(it.parent as View) }
        ?: MainBadgeBinding.inflate(android.view.LayoutInflater.from(context), itemView, true)
    badge.tvMsegCount.text = (count ?: 0).toString()
    // A null count is shown as 0, and any count up to 0 hides the badge.
    badge.root.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
}
