/*
 * Shows a tag as a picture at the start of the text. Each call inflates a tag layout, measures it
 * unconstrained, lays it out, draws it into a bitmap and lays that bitmap over the tag's own
 * characters with an ImageSpan.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.LayoutTagCommentBinding

/**
 * 行首带标签（layout_tag_comment 样式，如 "学校印象"）的文字
 */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setContentAndTag(content: String?, tag: String) {
        val tagView = LayoutTagCommentBinding.inflate(LayoutInflater.from(context)).apply { tvTag.text = tag }.root
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tagView.measure(spec, spec)
        tagView.layout(0, 0, tagView.measuredWidth, tagView.measuredHeight)
        // coerceAtLeast(1) keeps createBitmap from throwing when the tag measures zero wide or
        // high.
        val bitmap = Bitmap.createBitmap(tagView.measuredWidth.coerceAtLeast(1), tagView.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        tagView.draw(Canvas(bitmap))
        val drawable = BitmapDrawable(resources, bitmap).apply { setBounds(0, 0, bitmap.width, bitmap.height) }
        // The tag's characters stay under the image, followed by a space; null content leaves just
        // "tag ", and the tag "学校印象" puts the image over indices 0 to 4.
        text = SpannableString("$tag ${content ?: ""}").apply {
            setSpan(ImageSpan(drawable), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
