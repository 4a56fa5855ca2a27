/*
 * Replaces bold styling in spanned text with a heavy custom typeface and keeps any italic styling.
 * Plain text, or text without bold spans, is returned as it is.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import com.dorrefen.foreoapp.shop.weight.CustomTypefaceSpan
import com.dorrefen.foreoasianapp.appresourcelib.R

fun CharSequence.withProductEmphasis(context: Context): CharSequence {
    if (this is Spanned) {
        // The bitmask test also catches BOLD_ITALIC spans.
        val spans = this.getSpans(0, this.length, StyleSpan::class.java).filter { (it.style and Typeface.BOLD) != 0 }
        if (spans.isNotEmpty()) {
            // requireNotNull throws if the heavy font cannot be loaded.
            val heavyTypeface = requireNotNull(ResourcesCompat.getFont(context, R.font.avenir_heavy))
            // The copy carries the original spans, so the receiver itself is left unchanged.
            val appendedSpans: SpannableString = SpannableString(this)
            spans.forEach { oldSpan ->
                val start = appendedSpans.getSpanStart(oldSpan)
                val end = appendedSpans.getSpanEnd(oldSpan)
                val flags = appendedSpans.getSpanFlags(oldSpan)
                appendedSpans.removeSpan(oldSpan)
                // The bold part is dropped in favour of the heavy typeface, but italic is kept by
                // adding a plain italic StyleSpan over the same range with the same flags.
                if ((oldSpan.style and Typeface.ITALIC) != 0) {
                    appendedSpans.setSpan(StyleSpan(Typeface.ITALIC), start, end, flags)
                }
                val newSpan = CustomTypefaceSpan(heavyTypeface)
                appendedSpans.setSpan(newSpan, start, end, flags)
            }
            return appendedSpans
        }
    }
    // Reached for non-Spanned input or when no bold span is found, and returns the same object.
    return this
}
