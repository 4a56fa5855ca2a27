/*
 * A RecyclerView styled as a vertical wheel. It uses a vertical LinearLayoutManager and a
 * LinearSnapHelper, so the nearest item settles at the center after scrolling. dispatchDraw draws
 * every child itself, scaling, fading, tilting around X and shifting it by its distance from the
 * vertical middle.
 */
package com.dorrefen.foreoapp.presentation.customview.pickview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

open class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    var enableAlpha: Boolean = true

    // Scales, fades and rotates each child by its distance from the vertical center
    override fun dispatchDraw(canvas: Canvas) {
        for (child in children) {
            // factor is the child's center divided by half the view height: 1 at the middle and 2
            // at the bottom edge. For a 600px view, a child centered at 450 gives 1.5, which is
            // folded below to 0.5, so both halves map to 0..1.
            var factor = (child.top + child.bottom) / 2f / (measuredHeight / 2f)
            val cellHeight = child.bottom - child.top
            val isTop = factor > 1

            if (isTop) {
                factor = 2 - factor
            }

            val minScale = 0.7f
            // The scale runs from 0.7 at the edge to 1.0 at the center; factor 0.5 gives 0.85.
            val scaleChange = factor * (1 - minScale)

            // factor is NaN only when the child center and the measured height are both 0; drawing
            // then stops for the remaining children.
            if (factor.isNaN())break
            child.scaleX = scaleChange + minScale
            child.scaleY = scaleChange + minScale

            if (enableAlpha) {
                val minAlpha = 0.3f
                val alphaChange = factor * (1 - minAlpha)
                child.alpha= alphaChange + minAlpha
            }

            // Tilt is 0° at the center and 90° at the edge; factor 0.5 gives 45°, and the sign
            // differs for each half.
            val rotation = 90f - 90f * factor

            val lastRotation = child.rotation

            child.rotationX = if (isTop) -rotation else rotation

            val threshold = 90f

            if (rotation < threshold) {
                // Rotation is truncated to an int and the shift is cellHeight × (rotation/90)³.
                // For example, 45° on a 100px cell gives 0.125 × 100 = 12.5px toward the middle.
                val factorRotate = (rotation.toInt()) / threshold
                child.translationY =
                    if (isTop) -cellHeight * factorRotate.pow(3) else cellHeight * factorRotate.pow(
                        3
                    )
            } else {
                // At 90° or more (factor ≤ 0), the child is shifted a full cell outward.
                child.translationY = (if (isTop) 1 else -1) * cellHeight / 1f
            }
            // super.dispatchDraw is not called, so children are drawn only by this loop.
            drawChild(canvas, child, drawingTime)
            child.invalidate()
        }
    }

    interface DrawListener {
        fun drawBelow(canvas: Canvas, width: Int, height: Int, cellHeight: Int)

        fun drawOver(canvas: Canvas, width: Int, height: Int, cellHeight: Int)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
        LinearSnapHelper().attachToRecyclerView(this)
    }
}
