/*
 * Shows its children in grayscale and blocks touches to them while enabledAction is false. When it
 * is true, drawing and touch handling pass straight to FrameLayout.
 */
package com.dorrefen.foreoapp.presentation.customview.graylayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class GrayFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val mPaint = Paint()
    var enabledAction = true
        set(value) {
            field = value
            invalidate()
        }


    init {
        val cm = ColorMatrix()
        // A saturation of 0 removes all color, so whatever is drawn through mPaint comes out gray.
        cm.setSaturation(0f)
        mPaint.colorFilter =
            ColorMatrixColorFilter(cm)
    }

    override fun draw(canvas: Canvas) {
        if (enabledAction) {
            super.draw(canvas)
        } else
        {
            // Content drawn into this offscreen layer is passed through mPaint's gray filter when
            // restore composites it back.
            canvas.saveLayer(null, mPaint)
            super.draw(canvas)
            canvas.restore()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (enabledAction) super.dispatchDraw(canvas) else {
            canvas.saveLayer(null, mPaint)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true while disabled takes each touch away from the children, so none of them
        // react.
        return !enabledAction
    }
}
