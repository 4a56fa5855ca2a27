/*
 * Fills format-like templates into TextViews, adding spans for text style and, if asked, an inline
 * icon. setStyledPlaceholderText walks every %s, %N$s and %% in a template and inserts styled
 * values in their place. For a single placeholder, setPlaceholderText picks a URL icon, then a
 * resource icon, then plain text. The icon paths size the drawable through applyDrawableBounds and
 * build the text with buildPlaceholderText, while applyTextOnly makes the same replacement without
 * an icon. The URL path sets the text twice: first plain, then with the icon once Glide delivers
 * it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import kotlin.math.roundToInt

/**
 * Matches %s, positional %N$s with the digits in group 1, and the escaped %%; any other format
 * specifier stays as literal text.
 */
private val STRING_PLACEHOLDER_PATTERN = Regex("%(?:(\\d+)\\$)?s|%%")

fun TextView.setStyledPlaceholderText(
    template: CharSequence,
    vararg values: StyledPlaceholder
) {
    val result = SpannableStringBuilder()
    // cursor marks how much of the template is already copied. sequentialArgIndex counts plain %s
    // matches only, so "%2$s %s" gives the second value and then the first.
    var cursor = 0
    var sequentialArgIndex = 0

    STRING_PLACEHOLDER_PATTERN.findAll(template).forEach { match ->
        result.append(template, cursor, match.range.first)
        // range.last is inclusive, so copying resumes just after the match.
        cursor = match.range.last + 1

        if (match.value == "%%") {
            result.append('%')
            return@forEach
        }

        // An explicit "%N$s" that is not a valid 1-based index matches no value
        val positionalArg = match.groups[1]?.value
        val valueIndex = if (positionalArg == null) {
            sequentialArgIndex++
        } else {
            // Converts to a 0-based index; "0" or digits that overflow Int give null, which leaves
            // the placeholder as written.
            positionalArg.toIntOrNull()?.takeIf { it > 0 }?.minus(1)
        }
        // A value missing for the index, as for the second %s when only one value is passed, keeps
        // the placeholder text unchanged.
        val value = valueIndex?.let { values.getOrNull(it) }
        if (value == null) {
            result.append(match.value)
            return@forEach
        }

        val start = result.length
        result.append(value.text)
        val end = result.length
        // Empty text gets no spans, because SpannableStringBuilder rejects zero-length
        // EXCLUSIVE_EXCLUSIVE spans.
        if (end > start) {
            value.typeface?.let { result.setSpan(CustomTypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // Non-finite or non-positive sizes are ignored. Otherwise sp is scaled by the display
            // metrics, so 14sp with a scaled density of 2 gives 28px.
            value.textSizeSp?.takeIf { it.isFinite() && it > 0f }?.let { sp ->
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    sp,
                    resources.displayMetrics
                )
                // Sizes under 0.5px would round to 0, so they are skipped, as are values too large
                // for an Int.
                if (px.isFinite() && px >= 0.5f && px < Int.MAX_VALUE.toFloat()) {
                    result.setSpan(AbsoluteSizeSpan(px.roundToInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            value.color?.let { result.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    // Copies the tail after the last match, or the whole template when nothing matched.
    result.append(template, cursor, template.length)
    text = result
}

fun buildPlaceholderText(
    template: String,
    replacementText: CharSequence,
    icon: Drawable,
    typeface: Typeface? = null,
    placeholder: String = "%s",
    iconSpaceCount: Int = 2
): CharSequence {
    // Only the first occurrence is replaced; a template without it comes back as a plain String
    // with no icon.
    val start = template.indexOf(placeholder)
    if (start < 0) {
        return template
    }
    val end = start + placeholder.length
    val replacement = SpannableStringBuilder()
    // Zero-width character that carries the icon span
    replacement.append("\u200b")
    // The icon span covers exactly that one character.
    replacement.setSpan(VerticalImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Negative counts are treated as zero.
    repeat(iconSpaceCount.coerceAtLeast(0)) {
        replacement.append(' ')
    }
    val textStart = replacement.length
    replacement.append(replacementText)
    if (typeface != null) {
        replacement.setSpan(CustomTypefaceSpan(typeface), textStart, replacement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // With "Earn %s now", "5 pts" and two spaces, the result reads Earn, the icon character, two
    // spaces, 5 pts, now.
    return SpannableStringBuilder(template).replace(start, end, replacement)
}

fun TextView?.setPlaceholderText(
    template: String,
    replacementText: CharSequence,
    iconUrl: String? = null,
    iconResId: Int? = null,
    typeface: Typeface? = null,
    placeholder: String = "%s",
    iconSpaceCount: Int = 2,
    iconSize: Int? = null
): Any? {
    // Returns null for a null view, the Glide target for a URL icon, and Unit otherwise; a blank
    // URL falls through to the resource id.
    val textView = this ?: return null
    if (!iconUrl.isNullOrBlank()) {
        return textView.applyWithUrl(template, replacementText, iconUrl, typeface, placeholder, iconSpaceCount, iconSize)
    }
    if (iconResId != null) {
        textView.applyWithRes(template, replacementText, iconResId, typeface, placeholder, iconSpaceCount, iconSize)
        return Unit
    }
    textView.applyTextOnly(template, replacementText, typeface, placeholder)
    return Unit
}

private fun TextView.applyWithRes(
    template: String,
    replacementText: CharSequence,
    iconResId: Int,
    typeface: Typeface?,
    placeholder: String,
    iconSpaceCount: Int,
    iconSize: Int?
) {
    // A resource that yields no drawable still shows the text, just without an icon.
    val drawable = ContextCompat.getDrawable(context, iconResId)
    if (drawable == null) {
        applyTextOnly(template, replacementText, typeface, placeholder)
        return
    }
    context.applyDrawableBounds(drawable, iconSize)
    text = buildPlaceholderText(template, replacementText, drawable, typeface, placeholder, iconSpaceCount)
}

private fun TextView.applyWithUrl(
    template: String,
    replacementText: CharSequence,
    iconUrl: String,
    typeface: Typeface?,
    placeholder: String,
    iconSpaceCount: Int,
    iconSize: Int?
): CustomTarget<Drawable> {
    // Show the text right away, the icon is added once it has loaded
    applyTextOnly(template, replacementText, typeface, placeholder)
    val textView = this
    // The callback replaces the whole text once the image arrives, and the target is returned to
    // the caller.
    return Glide.with(context).load(iconUrl).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            textView.context.applyDrawableBounds(drawable, iconSize)
            textView.text = buildPlaceholderText(template, replacementText, drawable, typeface, placeholder, iconSpaceCount)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

private fun TextView.applyTextOnly(
    template: String,
    replacementText: CharSequence,
    typeface: Typeface?,
    placeholder: String
) {
    val start = template.indexOf(placeholder)
    if (start < 0) {
        text = template
        return
    }
    val end = start + placeholder.length
    val replacement = SpannableStringBuilder()
    // textStart is always 0 here, so the typeface span covers the whole replacement.
    val textStart = replacement.length
    replacement.append(replacementText)
    if (typeface != null) {
        replacement.setSpan(CustomTypefaceSpan(typeface), textStart, replacement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = SpannableStringBuilder(template).replace(start, end, replacement)
}

/**
 * iconSize is in dp and gives a square icon. Otherwise the intrinsic size is used when both sides
 * are positive, and a drawable without one keeps its existing bounds.
 */
private fun Context.applyDrawableBounds(drawable: Drawable, iconSize: Int?) {
    if (iconSize != null) {
        val size = dip2px(iconSize)
        drawable.setBounds(0, 0, size, size)
        return
    }
    if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
}
