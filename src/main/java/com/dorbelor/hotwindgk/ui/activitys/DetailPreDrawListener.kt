/*
 * Each time it is registered, this hides binding.ivBaikeMore when textView lays out fewer than
 * four lines, and shows it otherwise.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import app.ui.binding.SchoolDetailBinding

class DetailPreDrawListener(
    private val textView: TextView,
    private val binding: SchoolDetailBinding
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        textView.viewTreeObserver.removeOnPreDrawListener(this)
        binding.ivBaikeMore.visibility = if (textView.lineCount < 4) View.GONE else View.VISIBLE
        // Returning false cancels this frame's draw, so the next pass draws with the updated
        // visibility.
        return false
    }
}
