/*
 * Span that sets the paint's typeface for its range both when drawing and when measuring, so line
 * breaks match the drawn glyphs.
 */
package com.dorrefen.foreoapp.shop.weight

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its range in the given typeface.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        // A null typeface leaves the paint's own typeface in place.
        typeface?.let { paint.typeface = it }
    }
}
