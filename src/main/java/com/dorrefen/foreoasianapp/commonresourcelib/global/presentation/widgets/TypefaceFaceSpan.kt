/*
 * Span that applies one fixed Typeface to the text it covers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceFaceSpan(
    private val typeface: Typeface
) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    /**
     * The typeface is set for measuring as well as drawing, so layout widths match the drawn
     * glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
