/*
 * Clickable text span that opens the privacy agreement page in WebActivity and draws the linked
 * text in a fixed color with no underline.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorbelor.hotwindgk.base.WebActivity
import java.lang.ref.WeakReference

class PrivacyLinkSpan(context: Context) : ClickableSpan() {
    /**
     * Held weakly so that a span left inside a TextView does not keep the Activity alive.
     */
    private var weakContext: WeakReference<Context>
    override fun onClick(widget: View) {
        // The cast requires the span to be built with an Activity context.
        val ctx = weakContext.get() as Activity
        val intent = Intent(ctx, WebActivity::class.java)
        intent.putExtra(
            "arg_url",
            "https://static.example/file/agreement/privace2.html"
        )
        ctx.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FB4B4D")
        ds.isUnderlineText = false
    }

    init {
        weakContext = WeakReference(context)
    }
}
