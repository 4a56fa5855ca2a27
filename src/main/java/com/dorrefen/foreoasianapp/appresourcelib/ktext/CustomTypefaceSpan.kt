/*
 * Span that sets a Typeface on the paint for both drawing and measuring, so measured widths match
 * what is drawn. It fakes bold and italic that the new typeface lacks.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 *    desc   : 自定义 TypefaceSpan
 */
internal class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

    private fun apply(p: TextPaint) {
        val oldStyle = p.typeface?.style ?: Typeface.NORMAL
        // These are the style bits the old paint had but the new face lacks. Example: old
        // BOLD_ITALIC (3) with a NORMAL face gives 3, so both fake bold and a -0.25 skew are
        // applied.
        val needFake = (oldStyle and typeface.style.inv())
        if (needFake and Typeface.BOLD != 0) p.isFakeBoldText = true
        if (needFake and Typeface.ITALIC != 0) p.textSkewX = -0.25f
        p.typeface = typeface
    }
}
