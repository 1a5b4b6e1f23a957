/*
 * Draws a horizontal background track across the top of the view. Once either label is non-empty,
 * it adds a highlighted segment from 20% to 60% of the track's right end, with a dot and a centred
 * label under each end. The paints are built once in the constructor, and onSizeChanged caches the
 * width that draw() reads. setLabels changes the highlight colour and texts, then calls
 * invalidate() to redraw. When unconstrained, the view measures itself as 40dp square.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

class TabBottomWcView : View {
    /**
     * These are written only in onSizeChanged, and draw() reads viewWidth to place the track's
     * right end.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var bgPaint: Paint
    private lateinit var graphPaint: Paint
    /**
     * Both labels start empty, so only the background track is drawn until setLabels supplies
     * text.
     */
    private var firstText = ""
    private var secondText = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    /**
     * The ±0.5 offset makes a later toInt() round to the nearest pixel instead of truncating. For
     * example, 40dp at density 1.5 gives 60.5, which toInt() turns into 60.
     */
    private fun dpToPx(dip: Float): Float {
        val scale = context.resources.displayMetrics.density
        return (dip * scale + if (dip >= 0) 0.5f else -0.5f)
    }

    private fun initPaints() {
        bgPaint = Paint()
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        // This strokeWidth doubles as the horizontal inset in draw(). The track runs from
        // strokeWidth to viewWidth minus strokeWidth, which keeps the round caps inside the view.
        bgPaint.strokeWidth = dpToPx(3f)
        bgPaint.strokeCap = Paint.Cap.ROUND
        bgPaint.color = Color.parseColor("#F2F2F2")

        graphPaint = Paint()
        graphPaint.isAntiAlias = true
        graphPaint.style = Paint.Style.FILL
        graphPaint.strokeWidth = dpToPx(3f)
        graphPaint.strokeCap = Paint.Cap.ROUND
        graphPaint.color = Color.parseColor("#F03B39")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Worked example at density 2: the default is 40*2+0.5 = 80.5, which becomes 80. An
        // AT_MOST spec of 30px then yields 30, while UNSPECIFIED yields 80.
        val width = measureSize(widthMeasureSpec, dpToPx(40f).toInt())
        val height = measureSize(heightMeasureSpec, dpToPx(40f).toInt())
        setMeasuredDimension(width, height)
    }

    // Falls back to defaultSize unless the spec is exact; AT_MOST caps it at the spec size.
    private fun measureSize(sizeSpec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(sizeSpec)
        val size = MeasureSpec.getSize(sizeSpec)
        val result = when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> defaultSize.coerceAtMost(size)
            else -> defaultSize
        }
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = w
        this.viewHeight = h
    }

    override fun draw(canvas: Canvas) {
        // At density 2 the stroke is 3*2+0.5 = 6.5px. A 400px-wide view therefore gives left 6.5
        // and right 393.5. The dots then sit at 78.7 and 236.1.
        val right = viewWidth - bgPaint.strokeWidth
        val centerY = dpToPx(5.5f)
        val left = bgPaint.strokeWidth
        canvas.drawLine(left, centerY, right, centerY, bgPaint)
        if (firstText.isNotEmpty() || secondText.isNotEmpty()) {
            // Highlighted segment between the two label points, with a dot at each end
            val firstX = right * 0.2f
            val secondX = right * 0.6f
            canvas.drawLine(firstX, centerY, secondX, centerY, graphPaint)
            canvas.drawCircle(firstX, centerY, dpToPx(5.5f), graphPaint)
            canvas.drawCircle(secondX, centerY, dpToPx(5.5f), graphPaint)

            // The text size is set on the same paint used for the segment and dots, so the labels
            // share the highlight colour set in setLabels.
            graphPaint.textSize = SizeUtils.sp2px(12f).toFloat()
            val firstBound = Rect()
            graphPaint.getTextBounds(firstText, 0, firstText.length, firstBound)
            val secondBound = Rect()
            graphPaint.getTextBounds(secondText, 0, secondText.length, secondBound)
            // Bounds width is an Int, so halving it truncates. A 25px-wide label is therefore
            // shifted left by 12px to centre it on its dot.
            val firstTextX = firstX - firstBound.width() / 2
            val secondTextX = secondX - secondBound.width() / 2
            val fontMetrics = graphPaint.fontMetrics
            // textY is the text baseline, and bottom minus top is one full line height. The
            // baseline therefore sits one line height plus 9dp below the track's centre line.
            val textY = centerY + fontMetrics.bottom - fontMetrics.top + dp2px(9)
            canvas.drawText(firstText, firstTextX, textY, graphPaint)
            canvas.drawText(secondText, secondTextX, textY, graphPaint)
        }
        super.draw(canvas)
    }

    /**
     * The colour resource is resolved immediately and stays on graphPaint for every later draw,
     * including the segment and dots.
     */
    fun setLabels(@ColorRes colorRes: Int, text1: String, text2: String) {
        graphPaint.color = ContextCompat.getColor(context, colorRes)
        this.firstText = text1
        this.secondText = text2
        invalidate()
    }

    fun reset(){

    }
}
