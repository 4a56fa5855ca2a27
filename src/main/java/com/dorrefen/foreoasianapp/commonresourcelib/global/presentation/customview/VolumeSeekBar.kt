/*
 * Draws a seek bar by hand: a rounded translucent track, a filled progress segment and a white
 * circular thumb. init removes the built-in drawables and padding. onDraw places the thumb between
 * two insets so it stays inside the rounded ends. onTouchEvent maps touches through the same
 * insets before passing a rewritten event to the base seek bar, so drawn and touched positions
 * agree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class VolumeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val thumbRadius = 12f * density
    private val trackRadius = 15f * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x80FFFFFF.toInt()
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF5DFFD0.toInt()
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val trackRect = RectF()
    private val progressRect = RectF()

    init {
        background = null
        progressDrawable = null
        setThumb(null)
        setPadding(0, 0, 0, 0)
        setWillNotDraw(false)
    }
    /**
     * Capped at half the width, so a narrow view never gets a negative track length.
     */
    private fun endpointInset(): Float {
        return trackRadius.coerceAtMost(width.toFloat() / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        val trackHeight = (30f * density).coerceAtMost(height.toFloat())
        val top = (height - trackHeight) / 2f
        val right = width.toFloat()
        val radius = trackRadius.coerceAtMost(width / 2f)
        val endpointInset = endpointInset()
        trackRect.set(0f, top, right, top + trackHeight)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)

        val range = (max - min).coerceAtLeast(1)
        val progressFraction = ((progress - min).toFloat() / range.toFloat()).coerceIn(0f, 1f)
        // Example: width 300, inset 30, min 0, max 100 and progress 50 put the thumb centre at 30
        // + 240 × 0.5 = 150. The fill then ends at 180.
        val thumbCenterX = endpointInset + (right - endpointInset * 2f) * progressFraction
        // At the minimum no fill is drawn, leaving only the track and the thumb.
        if (progressFraction > 0f) {
            val progressEnd = (thumbCenterX + radius).coerceAtMost(right)
            progressRect.set(0f, top, progressEnd, top + trackHeight)
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint)
        }
        canvas.drawCircle(thumbCenterX, height / 2f, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width <= 0) return false
        // Map the touch position onto the inset track before passing it to the seek bar
        val endpointInset = endpointInset()
        val trackWidth = (width - endpointInset * 2f).coerceAtLeast(1f)
        // Example: with width 300 and inset 30, a touch at 150 gives (150 − 30) / 240 = 0.5. That
        // fraction is moved back to x 150 on the full width, which the unpadded base class reads
        // directly.
        val fraction = ((event.x.coerceIn(endpointInset, width - endpointInset) - endpointInset) / trackWidth)
            .coerceIn(0f, 1f)
        // A copy is edited so the caller's event is left unchanged, and the finally block recycles
        // it even if the base class throws.
        val selected = MotionEvent.obtain(event).apply {
            setLocation(fraction * width, event.y)
        }
        val handled = try {
            super.onTouchEvent(selected)
        } finally {
            selected.recycle()
        }
        if (handled && event.actionMasked == MotionEvent.ACTION_UP) {
            performClick()
        }
        return handled
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
