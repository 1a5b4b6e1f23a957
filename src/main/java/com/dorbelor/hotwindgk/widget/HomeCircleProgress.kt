/*
 * Draws a half-ring gauge whose centre sits on the bottom edge. Tick marks cover the upper half, a
 * white arc sweeps 180° × progress clockwise from the left, and a white knob with a yellow centre
 * marks the arc's end. onSizeChanged fixes the centre, radii and arc bounds that onDraw uses.
 * Setting value animates progress from its current level to the new one, invalidating on each
 * frame.
 */
package com.dorbelor.hotwindgk.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import me.hgj.jetpackmvvm.ext.util.dp2px

class HomeCircleProgress @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    /**
     * Rounds half away from zero; at density 2.75, 5 dp gives 13.75 + 0.5 → 14 px.
     */
    private fun dipToPx(dip: Int): Int {
        val density: Float = getContext().getResources().getDisplayMetrics().density
        return (dip * density + (if (dip >= 0) 0.5f else -0.5f)).toInt()
    }

    private lateinit var innerCirclePaint: Paint
    private lateinit var outerCirclePaint: Paint
    private lateinit var arcPaint: Paint
    private lateinit var bgArcPaint: Paint

    private var radius = 0f
    private var outerRadius = 0f
    private var innerRadius = 0f

    private var animator: ValueAnimator? = null
    private var progress = 0f
    private var tickCount = 80
    private val arcRect = RectF()

    /**
     * Only reserves room in the layout; the drawn arc stroke is 5 dp.
     */
    private var arcWidth = dipToPx(12).toFloat()
    private var minArcWidth = dipToPx(2).toFloat()
    private var startAngle = 180f
    private val center = Point()

    /**
     * outerGap pushes the ticks just outside the arc bounds; innerGap sets each tick's length,
     * since the inner radius is the outer one minus it.
     */
    private var outerGap = dipToPx(1) / 2.0f
    private var innerGap = dipToPx(1)

    private fun angleToRadians(angle: Float): Float {
        return (angle * Math.PI / 180).toFloat()
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.save()
        // Angles run clockwise from 12 o'clock, as x uses sin and y uses −cos; 80 ticks give 4.5°
        // steps. Ticks in (90°, 270°] are skipped, leaving the upper half from 270° through 0° to
        // 90°.
        val tickStep: Double = 2.0 * Math.PI / tickCount
        val startRadians: Double = angleToRadians(180 - 90f).toDouble()
        val endRadians: Double = angleToRadians(270f).toDouble()
        for (i in 0..tickCount) {
            val radians = i * tickStep
            if (radians > startRadians && radians <= endRadians) continue
            canvas.drawLine(
                (center.x + innerRadius * sin(radians)).toFloat(),
                (center.y - innerRadius * cos(radians)).toFloat(),
                (center.x + outerRadius * sin(radians)).toFloat(),
                (center.y - outerRadius * cos(radians)).toFloat(),
                bgArcPaint
            )
        }

        // drawArc measures from 3 o'clock, so rotating 180° starts the arc at 9 o'clock; progress
        // 0.5 sweeps 90° and ends at the top.
        canvas.rotate(startAngle, center.x.toFloat(), center.y.toFloat())
        canvas.drawArc(arcRect, 0f, 180 * progress, false, arcPaint)
        // Restoring first lets the knob use unrotated coordinates.
        canvas.restore()
        // 270° is 9 o'clock in the sin/−cos system; adding 180° × progress follows the arc's end,
        // so progress 0.5 gives 360°, the top centre.
        val curX = center.x + sin((endRadians + this.angleToRadians(180 * progress))).toFloat() * outerRadius
        val curY = center.y - cos((endRadians + this.angleToRadians(180 * progress))).toFloat() * outerRadius

        canvas.drawCircle(curX, curY, (dp2px(15) / 2).toFloat(), outerCirclePaint)
        canvas.drawCircle(curX, curY, (dp2px(8) / 2).toFloat(), innerCirclePaint)
    }

    private fun initPaints() {
        arcPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dipToPx(5).toFloat() // 进度条宽度
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
        }
        bgArcPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dipToPx(3).toFloat() // 背景圆弧宽度
            color = Color.WHITE
        }
        outerCirclePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        innerCirclePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FDC102")
        }
    }

    /**
     * AT_MOST caps the default at the offered size, EXACTLY takes the offered size, and any other
     * mode keeps the default. Example: AT_MOST 300 px with a 450 px default gives 300.
     */
    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {

        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        var result = defaultSize
        when (specMode) {
            MeasureSpec.AT_MOST -> {
                result = min(defaultSize, specSize)
            }

            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }

        return result
    }

    private fun animateProgress(
        value: Float,
        animTime: Long,
    ) {
        // Starting from the current progress lets a new target continue from where the arc is
        // rather than jump.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, value).apply {
            interpolator = AccelerateInterpolator()
            duration = animTime
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Cancelling stops update callbacks from invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        drawProgress(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureSize(widthMeasureSpec, dipToPx(150)),
            measureSize(heightMeasureSpec, dipToPx(150))
        )
    }

    /**
     * The height term doubles h because only the upper half shows. Example: 450×450 px, no
     * padding, ring 36 px: radius = min(378, 828) / 2 = 189. Arc bounds reach 207 px from the
     * centre (225, 450), giving outerRadius 208.5 with a 1.5 px gap and innerRadius 205.5 with a 3
     * px gap.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val ringWidth = Math.max(arcWidth, minArcWidth)
        radius = min(
            (w - paddingLeft - paddingRight - 2 * ringWidth).toFloat(),
            (2 * h - paddingTop - paddingBottom - 2 * ringWidth).toFloat()
        ) / 2f
        center.x = w / 2
        center.y = h - paddingBottom
        arcRect.left = center.x - radius - ringWidth / 2f
        arcRect.top = center.y - radius - ringWidth / 2f
        arcRect.right = center.x + radius + ringWidth / 2f
        arcRect.bottom = center.y + radius + ringWidth / 2f
        outerRadius = arcRect.width() / 2f + outerGap
        innerRadius = outerRadius - innerGap
    }

    fun reset() {

    }

    /**
     * Stores the target and animates progress to it over 400 ms.
     */
    var value: Float = 0f
        set(value) { field = value
        animateProgress(value, 400)
    }

    /**
     * The paints are lateinit and used by onDraw, so they are created at construction.
     */
    init {
        initPaints()
    }
}
