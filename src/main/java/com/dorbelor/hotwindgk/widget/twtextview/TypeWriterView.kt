/*
 * A text view that types queued text one character every 30 ms by reposting a runnable. It calls
 * the listener for each character and once more when the queue runs dry. Callers may pass the
 * whole text so far each time; only the part beyond what is shown or queued gets added.
 */
package com.dorbelor.hotwindgk.widget.twtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.scroll.OnTextActionListener

/**
 * 打字机效果的 TextView：追加的文字逐字显示，打完后通知 onTextCleared
 */
class TypeWriterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val pending = StringBuilder()
    private var typing = false
    private var listener: OnTextActionListener? = null

    private val typeRunnable = object : Runnable {
        override fun run() {
            if (pending.isEmpty()) {
                typing = false
                listener?.onTextCleared()
                return
            }
            // Takes one UTF-16 char per step, so a character outside the BMP takes two steps.
            val next = pending.substring(0, 1)
            pending.deleteCharAt(0)
            append(next)
            listener?.onTextAdded(next)
            postDelayed(this, TYPE_DELAY)
        }
    }

    fun setTypeWriterListener(listener: OnTextActionListener?) {
        this.listener = listener
    }

    fun isTyping(): Boolean = typing

    /** 逐字打出 [text]：[append] 为 true 且 [text] 接着已有文字时只打出新增部分，否则清空后从头打出 */
    fun animateText(text: String?, append: Boolean) {
        val target = text ?: ""
        val shown = getText().toString() + pending
        // Example: with "你好" shown and "吗" queued, the target "你好吗？" queues just "？". A target
        // that does not extend the current text restarts typing from empty.
        if (append && target.startsWith(shown)) {
            pending.append(target.substring(shown.length))
        } else {
            stopTyping()
            setText("")
            pending.append(target)
        }
        // Prevents a second runnable from being posted while one is already typing.
        if (!typing && pending.isNotEmpty()) {
            typing = true
            post(typeRunnable)
        }
    }

    fun appendText(text: String?, animate: Boolean) {
        if (animate) animateText(text, true) else {
            stopTyping()
            setText(text)
        }
    }

    /** 全文已知：继续打字直到显示 [content] 为止 */
    fun setComplete(content: String) = animateText(content, true)

    fun stopTyping() {
        removeCallbacks(typeRunnable)
        pending.setLength(0)
        typing = false
    }

    companion object {
        private const val TYPE_DELAY = 30L
    }
}
