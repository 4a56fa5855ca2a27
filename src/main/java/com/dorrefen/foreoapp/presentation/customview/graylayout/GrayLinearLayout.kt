/*
 * Shows its children in grayscale and blocks touches to them while enabledAction is false. When it
 * is true, drawing and touch handling pass straight to LinearLayout.
 */
package com.dorrefen.foreoapp.presentation.customview.graylayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class GrayLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mPaint = Paint()
    var enabledAction = true
        set(value) {
            field = value
            // Redraws right away so the gray filter is applied or removed as soon as the flag
            // changes.
            invalidate()
        }

    init {
        val cm = ColorMatrix()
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
