/*
 * RecyclerView smooth scroller that, horizontally and vertically, stops when the target item's
 * start edge meets the parent's start edge.
 */
package app.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 支持水平/纵向对齐到起始位置的RecyclerView平滑滚动器。
 */
class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {
    // 使用系统 SNAP 偏置：负值表示对齐起始边
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
