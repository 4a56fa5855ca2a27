/*
 * Image span whose placement follows the line box. getSize widens the font metrics around the
 * text's centre so the drawable fits, and draw places the drawable midway between the line's top
 * and bottom.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the line instead of on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        fm?.let {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // e.g. ascent -40 and descent 10 give height 50 and centre -15; a 30px drawable then
            // gets ascent -30 and descent 0.
            val centerY = fontMetrics.ascent + fontHeight / 2
            it.ascent = centerY - bounds.height() / 2
            it.top = it.ascent
            it.descent = centerY + bounds.height() / 2
            it.bottom = it.descent
        }
        // The width is bounds.right, so the drawable's bounds must be set before layout.
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val transY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
