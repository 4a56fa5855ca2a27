/*
 * Builds styled text through chained calls that each mark the first match of a substring; build
 * returns the SpannableString they all wrote into.
 */
package com.dorrefen.foreoapp.faqcare.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Spans on the first occurrence of a part of a text; a part that is not found is left alone.
 */
class SpannableUtils private constructor(text: CharSequence) {

    private val spannable = SpannableString(text)

    private fun span(part: String, what: Any): SpannableUtils {
        // Only the first occurrence counts: in "5 of 5", setBold("5") styles index 0 to 1.
        val start = spannable.indexOf(part)
        // An empty part is skipped, since indexOf would match it at 0.
        if (start >= 0 && part.isNotEmpty()) {
            // With exclusive ends, text inserted later at either edge does not take the style.
            spannable.setSpan(what, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun setBold(part: String): SpannableUtils = span(part, StyleSpan(Typeface.BOLD))

    fun setFontNormal(part: String): SpannableUtils = span(part, StyleSpan(Typeface.NORMAL))

    fun setColor(@ColorInt color: Int, part: String): SpannableUtils = span(part, ForegroundColorSpan(color))

    /**
     * With dip true the size is read as dp, otherwise as px.
     */
    fun setSize(size: Int, dip: Boolean, part: String): SpannableUtils = span(part, AbsoluteSizeSpan(size, dip))

    fun build(): SpannableString = spannable

    companion object {
        @JvmStatic
        fun builder(text: CharSequence): SpannableUtils = SpannableUtils(text)
    }
}
