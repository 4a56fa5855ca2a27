/*
 * Vertical counterpart of the segmented bar: eight stacked segments fill from the bottom according
 * to the drawable's level. A reached segment is white and any other is gray, and all are gray when
 * the drawable is constructed disabled. draw flips the canvas so the y axis grows upward, which
 * lets the segment arithmetic mirror the horizontal version.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ProgressDrawableVertical(private val isViewEnabled: Boolean = true) : Drawable() {

    companion object {
        private const val NUM_OF_RECTANGLES = 8
    }

    private var mPaint: Paint = Paint()
    private val selectedColor = Color.parseColor("#FFFFFF")
    private val unSelectedColor = Color.parseColor("#616161")


    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {

        // Change coordinate system..

        // Move the origin to the bottom left
        canvas.translate(0.0f, bounds.height().toFloat())

        // -1.0 reverses the y axis so rectangles are drawn upwards from the bottom
        canvas.scale(1.0f, -1.0f)
        canvas.save()

        val level = level
        val bounds = bounds

        val height = bounds.height().toFloat()

        for (i in 0 until NUM_OF_RECTANGLES) {

            // Segment 0 sits at the bottom. For a height of 160, each slot is 20 px tall and
            // segment i covers 20i to 20i+18 from the bottom, leaving a 2 px gap.
            val top: Float = i * height / NUM_OF_RECTANGLES.toFloat()
            val bottom: Float = top + 0.9f * height / NUM_OF_RECTANGLES.toFloat()

            if (isViewEnabled) {
                // The thresholds match the horizontal drawable: level 2500 lights segments 0 and
                // 1, whose thresholds are 1250 and 2500.
                if ((i + 1) * 10000 / NUM_OF_RECTANGLES <= level) {
                    mPaint.color = selectedColor
                } else {
                    mPaint.color = unSelectedColor
                }
            } else {
                mPaint.color = unSelectedColor
            }


            canvas.drawRect(
                bounds.left.toFloat(),
                bottom,
                bounds.right.toFloat(),
                top,
                mPaint
            )

        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(cf: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
