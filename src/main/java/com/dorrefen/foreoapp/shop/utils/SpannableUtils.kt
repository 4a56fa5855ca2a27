/*
 * Fluent wrapper over one SpannableStringBuilder. Each setter adds a span to that same builder and
 * returns this, so calls chain. The part-based setters find the first match with indexOf and hand
 * its range to the range setters. A missing or empty part adds nothing.
 */
package com.dorrefen.foreoapp.shop.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Bold and colour spans on a text, by range or by the first occurrence of a part of it.
 */
class SpannableUtils private constructor(text: CharSequence) {

    /**
     * The text is copied together with any spans it already has. Every setter then changes this
     * one builder.
     */
    private val builder = SpannableStringBuilder(text)

    fun setBold(start: Int, end: Int): SpannableUtils {
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at either edge.
        // A start or end outside the text makes setSpan throw.
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setBold(part: String): SpannableUtils {
        val start = builder.indexOf(part)
        // Only the first occurrence is styled. In "a b a", the part "a" bolds the range 0 to 1.
        return if (start >= 0 && part.isNotEmpty()) setBold(start, start + part.length) else this
    }

    fun setColor(@ColorInt color: Int, start: Int, end: Int): SpannableUtils {
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setColor(@ColorInt color: Int, part: String): SpannableUtils {
        val start = builder.indexOf(part)
        return if (start >= 0 && part.isNotEmpty()) setColor(color, start, start + part.length) else this
    }

    /**
     * Returns the live builder, not a copy, so setter calls after build() also change the text
     * already handed out.
     */
    fun build(): SpannableStringBuilder = builder

    companion object {
        @JvmStatic
        fun builder(text: CharSequence): SpannableUtils = SpannableUtils(text)
    }
}
