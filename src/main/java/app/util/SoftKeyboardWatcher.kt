/*
 * Detects the soft keyboard opening and closing by checking the window's visible height on each
 * global layout pass and reporting large jumps to a listener. attach builds a watcher and sets its
 * listener; the layout listener added to the decor view keeps the watcher reachable, so the caller
 * holds no reference. keyboardHeight stores the last recorded visible height, which serves as the
 * baseline for later comparisons.
 */
package app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyboardWatcher(activity: Activity) {
    private var listener: OnKeyboardListener? = null
    private var keyboardHeight = 0

    private val rootView: View

    /**
     * setOnSoftKeyBoardChangeListener:
     *
     * @param [listener]
     * @return void
     * @description: 键盘变化监听
     */
    private fun setOnSoftKeyBoardChangeListener(listener: OnKeyboardListener) {
        this.listener = listener
    }

    /**
     * OnKeyboardListener
     *
     * @description: 键盘变化监听
     */
    interface OnKeyboardListener {
        /**
         * onKeyboardShown:
         *
         * @param [keyboardHeight]
         * @return void
         * @description: 键盘打开
         */
        fun onKeyboardShown(keyboardHeight: Int)

        /**
         * onKeyboardHidden:
         *
         * @param [keyboardHeight]
         * @return void
         * @description: 键盘关闭
         */
        fun onKeyboardHidden(keyboardHeight: Int)
    }

    companion object {
        /**
         * @param activity
         * @param listener 键盘监听器
         */
        fun attach(activity: Activity, listener: OnKeyboardListener) {
            SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(listener)
        }
    }

    init {
        rootView = activity.getWindow().decorView
        // 视图树监听
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取当前窗口可视部分
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // Height in pixels of the window area not covered by system windows such as the
            // keyboard.
            val visibleHeight = r.height()
            // 首次记录可视高度
            if (getKeyboardHeight() == 0) {
                setKeyboardHeight(visibleHeight)
            } else {
                // 可视高度未变化
                if (getKeyboardHeight() == visibleHeight) {
                    // do nothing
                } else {
                    // 可视高度变小超过 200，说明键盘弹起
                    if (getKeyboardHeight() - visibleHeight > 200) {
                        listener?.onKeyboardShown(getKeyboardHeight() - visibleHeight)
                        setKeyboardHeight(visibleHeight)
                    } else if (visibleHeight - getKeyboardHeight() > 200) {
                        // 可视高度变大超过 200，说明键盘收起
                        listener?.onKeyboardHidden(0)
                        setKeyboardHeight(visibleHeight)
                    }
                }
            }
        }
    }

    fun getKeyboardHeight(): Int {
        return keyboardHeight
    }

    /**
     * 设置 软键盘 高度
     *
     * @param keyboardHeight
     */
    fun setKeyboardHeight(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
    }
}
