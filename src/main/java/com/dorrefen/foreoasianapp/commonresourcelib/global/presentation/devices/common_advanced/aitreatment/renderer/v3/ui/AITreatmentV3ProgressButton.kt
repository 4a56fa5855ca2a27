/*
 * Draws a round play/pause button with a progress ring. It paints a white disc, a translucent
 * full-circle track and a white arc that sweeps counter-clockwise from the top by the progress
 * fraction, then cuts a play or pause glyph out of the pixels. setRunning picks the glyph.
 * setProgressFraction jumps straight to a value, while animateProgressFraction eases toward it.
 * Both go through updateProgressFraction, which redraws only on change. progressAnimator and
 * progressAnimationTarget are set together when an animation starts and cleared together on
 * cancel, on end, or on detach.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton

internal class AITreatmentV3ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // This is white at alpha 0x80, about half transparent.
        color = 0x80FFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = density * 4f
    }
    /**
     * The progress paint copies the track's style and 4dp stroke, and switches to opaque white
     * with round caps so the arc ends are rounded.
     */
    private val progressPaint = Paint(trackPaint).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR erases the pixels it covers, so the glyphs become holes through the disc.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var running = false
    private var progressFraction = 0f
    private var progressAnimationTarget: Float? = null
    private var progressAnimator: ValueAnimator? = null

    init {
        // The disc drawn in onDraw is the only fill, because the inherited background is removed.
        background = null
        setWillNotDraw(false)
        // The CLEAR glyphs are drawn inside the saveLayer opened in onDraw, together with this
        // software layer, so only the pixels this view has drawn get erased.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setRunning(value: Boolean) {
        if (running == value) return
        running = value
        invalidate()
    }

    fun setProgressFraction(value: Float) {
        val clamped = value.coerceIn(0f, 1f)
        // If an animation is already heading to the same clamped value, it is left to finish. Any
        // other value cancels it and jumps straight there.
        if (progressAnimator?.isRunning == true && progressAnimationTarget == clamped) return
        cancelProgressAnimation()
        updateProgressFraction(clamped)
    }

    internal fun animateProgressFraction(value: Float) {
        val clamped = value.coerceIn(0f, 1f)
        // Nothing happens when the fraction is already at the target and no animation is running.
        // If an animation is running, a new one still starts, even when the current fraction
        // equals the target.
        if (progressFraction == clamped && progressAnimator?.isRunning != true) return

        cancelProgressAnimation()
        // The target is recorded before starting, so setProgressFraction can recognise a matching
        // in-flight animation.
        progressAnimationTarget = clamped
        // The animation starts from the fraction currently shown, so an interrupted animation
        // carries on smoothly from where it stopped.
        val animator = ValueAnimator.ofFloat(progressFraction, clamped).apply {
            duration = STEP_PROGRESS_TRANSITION_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                updateProgressFraction((animator.animatedValue as Float))
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // cancel() also triggers onAnimationEnd, and a newer animator may already have
                    // replaced this one. The identity check makes sure only the current animator's
                    // state is cleared.
                    if (progressAnimator === animation) {
                        progressAnimator = null
                        progressAnimationTarget = null
                    }
                }
            })
        }
        progressAnimator = animator
        animator.start()
    }

    internal fun cancelProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = null
        progressAnimationTarget = null
    }

    private fun updateProgressFraction(value: Float) {
        if (progressFraction == value) return
        progressFraction = value
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // The animation is stopped on detach so it does not keep invalidating a view that is no
        // longer in a window.
        cancelProgressAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * This returns the fraction last drawn, including values in the middle of an animation.
     */
    internal fun renderedProgressFractionForTest(): Float = progressFraction

    override fun onDraw(canvas: Canvas) {
        // The layer holds the CLEAR glyphs so they erase only what was drawn here; it is restored
        // at the end of onDraw.
        val saved = canvas.saveLayer(null, null)
        val diameter = minOf(width, height).toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        // The ring radius is inset by half the stroke width so the stroke stays inside the view.
        // At 96px with density 2, the stroke is 8px, the radius is 44 and the outer edge sits at
        // 48.
        val radius = (diameter - trackPaint.strokeWidth) / 2f

        // The disc radius is half the diameter minus 7dp, never below 0. At 96px with density 2 it
        // is 34px, while the track's inner edge is at 40px, leaving a 6px gap.
        canvas.drawCircle(
            centerX,
            centerY,
            (diameter / 2f - density * 7f).coerceAtLeast(0f),
            fillPaint
        )
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        canvas.drawArc(arcBounds, -90f, 360f, false, trackPaint)
        // A zero fraction draws no progress arc, leaving only the track.
        if (progressFraction > 0f) {
            // A negative sweep runs counter-clockwise from 12 o'clock.
            canvas.drawArc(arcBounds, -90f, -360f * progressFraction, false, progressPaint)
        }
        if (running) drawPauseGlyph(canvas, centerX, centerY) else drawPlayGlyph(canvas, centerX, centerY)
        canvas.restoreToCount(saved)
    }

    private fun drawPauseGlyph(canvas: Canvas, centerX: Float, centerY: Float) {
        val barWidth = density * 4f
        val barHeight = density * 16f
        val gap = density * 4f
        // Two 4dp bars sit 4dp apart, centered on centerX. The left bar spans from centerX−6dp to
        // centerX−2dp.
        val left = centerX - gap / 2f - barWidth
        val top = centerY - barHeight / 2f
        val radius = density * 1.5f
        canvas.drawRoundRect(left, top, left + barWidth, top + barHeight, radius, radius, clearPaint)
        canvas.drawRoundRect(centerX + gap / 2f, top, centerX + gap / 2f + barWidth, top + barHeight, radius, radius, clearPaint)
    }

    private fun drawPlayGlyph(canvas: Canvas, centerX: Float, centerY: Float) {
        val path = Path().apply {
            // The triangle points right. It is 13dp wide, from −5.5dp to +7.5dp, and 16dp tall.
            moveTo(centerX - density * 5.5f, centerY - density * 8f)
            lineTo(centerX + density * 7.5f, centerY)
            lineTo(centerX - density * 5.5f, centerY + density * 8f)
            close()
        }
        canvas.drawPath(path, clearPaint)
    }

    private companion object {
        /**
         * This is the duration of each eased transition started by animateProgressFraction.
         */
        const val STEP_PROGRESS_TRANSITION_DURATION_MS = 220L
    }
}
