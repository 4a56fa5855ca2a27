/*
 * Draws a progress bar as eight side-by-side segments whose fill follows the drawable's level,
 * which ProgressBar sets from its progress on a 0 to 10000 scale. A level change only invalidates;
 * draw then recomputes every segment's color from the current level and the enabled flag fixed at
 * construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * ProgressDrawable is a custom progressDrawable.
 *
 * It uses mPaint to draw the ProgressBar
 *
 * .Colors : 8 rectangles with variant colors (based on their level position)
 */
class ProgressDrawable(private val isViewEnabled: Boolean = true) : Drawable() {
    companion object {
        private const val NUM_OF_RECTANGLES = 8
    }

    private var mPaint: Paint = Paint()

    /**
     * Holds one color per segment, indexed from the left, and must have NUM_OF_RECTANGLES entries.
     */
    private val colors = intArrayOf(
        Color.parseColor("#ac0000"),
        Color.parseColor("#ac0000"),
        Color.parseColor("#850000"),
        Color.parseColor("#850000"),
        Color.parseColor("#5a0000"),
        Color.parseColor("#5a0000"),
        Color.parseColor("#570000"),
        Color.parseColor("#570000")
    )

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        val level = level
        val bounds = bounds

        val width = bounds.width().toFloat()

        for (i in 0 until NUM_OF_RECTANGLES) {
            // Each segment takes 90% of its eighth of the width, leaving a gap. For a width of
            // 800, segment 2 spans 200 to 290.
            val left: Float = i * width / NUM_OF_RECTANGLES.toFloat()
            val right: Float = left + 0.9f * width / NUM_OF_RECTANGLES.toFloat()

            if (isViewEnabled) {
                // Segment i lights once the level reaches its threshold, (i+1) times 1250. Level
                // 5000 lights segments 0 to 3, and level 4999 lights only 0 to 2.
                if ((i + 1) * 10000 / NUM_OF_RECTANGLES <= level) {
                    mPaint.color = colors[i]
                } else {
                    mPaint.color = Color.parseColor("#FFFFFF")
                }
            } else {
                // A disabled drawable paints every segment gray, whatever the level.
                mPaint.color = Color.parseColor("#616161")
            }
            canvas.drawRect(left, bounds.top.toFloat(), right, bounds.bottom.toFloat(), mPaint)
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(cf: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
