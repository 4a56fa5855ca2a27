/*
 * Renders its contents in grayscale and swallows touches whenever enabledAction is false, and
 * draws normally otherwise. Setting the flag invalidates the view so the change shows on the next
 * frame.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class GrayFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val mPaint = Paint()
    var enabledAction = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        val cm = ColorMatrix()
        // Saturation 0 drops all color, leaving only luminance.
        cm.setSaturation(0f)
        mPaint.colorFilter = ColorMatrixColorFilter(cm)
    }

    override fun draw(canvas: Canvas) {
        if (enabledAction) {
            super.draw(canvas)
        } else {
            // Drawing into an offscreen layer lets restore composite it through mPaint's gray
            // filter.
            canvas.saveLayer(null, mPaint)
            super.draw(canvas)
            canvas.restore()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (enabledAction) {
            super.dispatchDraw(canvas)
        } else {
            canvas.saveLayer(null, mPaint)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true while disabled keeps every touch from reaching the children.
        return !enabledAction
    }
}
