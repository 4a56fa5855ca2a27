/*
 * Draws a translucent full ring as a track and, over it, a white round-capped arc whose sweep is
 * progress/max of 360 degrees, both with one shared stroke width. Assigning max or progress
 * invalidates the view so onDraw repaints with the new values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max. Every progress change is
 * reported to the change listener with the current max.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Six density-independent pixels converted to pixels, e.g. 18 px at density 3.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()
    private var onChangeListener: ((progress: Float, max: Float) -> Unit)? = null

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
            // Runs even when the new value equals the old one and receives max as it stands then,
            // so a later change of max alone is not reported.
            onChangeListener?.invoke(value.toFloat(), max.toFloat())
        }

    fun max(): Int = max

    fun setOnChangeListener(listener: (progress: Float, max: Float) -> Unit) {
        onChangeListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so insetting by half of it keeps the whole
        // ring inside the view.
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (max > 0) {
            // Starts at -90 degrees (the top); e.g. progress 25 of max 100 sweeps 90 degrees,
            // negative progress clamps to nothing, and max 0 skips the arc so there is no division
            // by zero.
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, progressPaint)
        }
    }
}
