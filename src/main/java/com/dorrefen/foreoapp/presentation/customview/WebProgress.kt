/*
 * Draws load progress as a gradient bar whose width follows a 0–100 value. Reaching 100 hides the
 * view, and show resets the bar to empty.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A web page's load progress: a bar across the top, drawn from the start colour to the end colour.
 */
class WebProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startColor = Color.GRAY
    private var endColor = Color.GRAY
    private var progress = 0

    fun setColor(startColor: String, endColor: String) {
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        this.startColor = Color.parseColor(startColor)
        this.endColor = Color.parseColor(endColor)
        invalidate()
    }

    fun setWebProgress(newProgress: Int) {
        // Values out of range are clamped, so 120 counts as 100 and hides the bar.
        progress = newProgress.coerceIn(0, 100)
        if (progress == 100) hide() else invalidate()
    }

    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A width of 1080 at progress 40 gives 432 px. The gradient spans only this filled part,
        // so both colours show at any progress.
        val right = width * progress / 100f
        if (right <= 0f) return
        paint.shader = LinearGradient(0f, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, right, height.toFloat(), paint)
    }
}
