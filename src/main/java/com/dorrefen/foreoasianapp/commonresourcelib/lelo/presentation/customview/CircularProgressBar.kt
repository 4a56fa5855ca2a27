/*
 * A ProgressBar that draws itself rotated about its centre, by 137 degrees by default or by 140
 * when isF1Sv2 is set. The flag can be set from the XML attribute at construction or later through
 * the setter, which redraws at once. Progress is reset to zero whenever the view leaves the
 * window.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.R

class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    /**
     * control progress style, is F1S V2 scheme
     */
    private var isF1Sv2 = false

    init {
        if (attrs != null) {
            // Attributes are read only once, at construction. Without attrs the flag stays false.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0)
            try {
                isF1Sv2 = typedArray.getBoolean(R.styleable.CircularProgressBar_isF1Sv2, false)
            } finally {
                // Recycling in finally releases the typed array even if reading the attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    fun isF1Sv2(isF1Sv2: Boolean) {
        this.isF1Sv2 = isF1Sv2
        // Invalidating makes the new rotation visible on the next frame.
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        // Saving and restoring the canvas keeps the rotation from affecting anything drawn after
        // this view.
        canvas.save()
        if (!isF1Sv2) {
            canvas.rotate(137.0f, (width / 2).toFloat(), (height / 2).toFloat())
        } else {
            canvas.rotate(140.0f, (width / 2).toFloat(), (height / 2).toFloat())
        }
        super.draw(canvas)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A bar that is attached to a window again starts from empty progress.
        this.progress = 0
    }
}
