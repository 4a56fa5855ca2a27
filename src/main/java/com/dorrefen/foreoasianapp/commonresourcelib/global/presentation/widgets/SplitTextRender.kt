/*
 * Builds SpannableStrings in which a leading number and a trailing unit get separate absolute text
 * sizes. buildSplitNumberUnitText splits one string at its first non-digit, while
 * buildValueUnitText joins a separate value and unit with a space. When sizes is null or there is
 * nothing to split, plain text is returned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

/**
 * Build mixed-size text with number/unit split. First digit-run length selects split index.
 */
fun buildSplitNumberUnitText(
    text: String?,
    sizes: SplitTextSizes?
): CharSequence {
    val source = text
    if (source.isNullOrEmpty()) return text.orEmpty()
    if (sizes == null) return source
    // For "12kg" this is 2. An all-digit string gives -1 and a leading non-digit gives 0, and both
    // are returned unstyled below.
    val splitIndex = source.indexOfFirst { !it.isDigit() }
    if (splitIndex <= 0 || splitIndex >= source.length) {
        return source
    }
    return SpannableString(source).apply {
        // Sizes are truncated to Int and read as dp because the span's dip flag is true.
        setSpan(
            AbsoluteSizeSpan(sizes.valueSize.toInt(), true),
            0,
            splitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            AbsoluteSizeSpan(sizes.unitSize.toInt(), true),
            splitIndex,
            source.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Build value+unit text where prefix uses [SplitTextSizes.valueSize] and suffix uses [SplitTextSizes.unitSize].
 */
fun buildValueUnitText(
    valueText: CharSequence?,
    unitText: CharSequence?,
    sizes: SplitTextSizes?
): CharSequence {
    val value = valueText?.toString().orEmpty()
    // A blank unit is dropped, so no separator space is added.
    val unit = unitText?.toString()?.takeIf { it.isNotBlank() }.orEmpty()
    if (value.isEmpty() && unit.isEmpty()) return ""

    val content = when {
        unit.isEmpty() -> value
        value.isEmpty() -> unit
        else -> "$value $unit"
    }
    if (sizes == null) return content

    val prefixLength = value.length.coerceAtLeast(0)
    return SpannableString(content).apply {
        if (prefixLength > 0) {
            setSpan(
                AbsoluteSizeSpan(sizes.valueSize.toInt(), true),
                0,
                prefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // For "5" and "min" the content is "5 min", so the unit span covers " min", space
        // included.
        if (prefixLength < content.length) {
            setSpan(
                AbsoluteSizeSpan(sizes.unitSize.toInt(), true),
                prefixLength,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
