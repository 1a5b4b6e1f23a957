/*
 * Smooth scroller that, on both axes, scrolls until the target item's end edge lines up with the
 * RecyclerView's end edge.
 */
package app.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 支持水平/纵向对齐到结束位置的RecyclerView平滑滚动器。
 */
class EndSnapScroller(context: Context) : LinearSmoothScroller(context) {
    // 对齐到结束边的偏置
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
