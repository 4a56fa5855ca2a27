/*
 * Draws a grey half ring over the top of a circle as wide as the view. A white, round-capped arc
 * is drawn over it, sweeping progress/maxCount of 180 degrees.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Semi-circle progress arc: progress out of maxCount fills the upper half circle from left to right.
 */
class GradientProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var maxCount: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidthPx = 8f * resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val arcRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidthPx / 2
        // Inset by half the stroke so that the stroke isn't cut off at the edges.
        arcRect.set(half, half, width - half, width - half)
        // Angles run clockwise from 3 o'clock, so a start of 180 begins at the left and sweeps
        // over the top.
        canvas.drawArc(arcRect, 180f, 180f, false, backgroundPaint)
        // Example: progress 30 of 120 gives 0.25, a 45 degree sweep. The ratio is clamped to 0..1,
        // and a maxCount of 0 or less draws no fill.
        val ratio = if (maxCount > 0f) (progress / maxCount).coerceIn(0f, 1f) else 0f
        canvas.drawArc(arcRect, 180f, 180f * ratio, false, progressPaint)
    }
}
