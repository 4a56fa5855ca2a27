/*
 * Clips everything the layout draws, background included, to a circle whose diameter is the
 * shorter side, rebuilding the path on each draw.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout clipped to the largest circle centred in its bounds.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        clipPath.reset()
        // Example: 200 by 100 gives radius 50 centred at (100, 50).
        clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
