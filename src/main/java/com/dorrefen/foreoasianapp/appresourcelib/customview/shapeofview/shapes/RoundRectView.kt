/*
 * Clips the whole drawing of the layout, background included, to its bounds with only the
 * bottom-left corner rounded; setting bottomLeftRadius redraws.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout clipped to a rectangle whose bottom-left corner is rounded by bottomLeftRadius pixels.
 */
class RoundRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    var bottomLeftRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        clipPath.reset()
        // The eight radii are x and y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the last pair curves a corner; 0 leaves a plain rectangle.
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, bottomLeftRadius, bottomLeftRadius),
            Path.Direction.CW
        )
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
