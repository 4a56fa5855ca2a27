/*
 * Sets a TextView's text later through post, optionally adding a vertically aligned drawable
 * before or after it. Empty text or no drawable sets the plain text unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan

fun TextView?.textAppendImage(text: String?, @DrawableRes drawableResId: Int? = null, start: Boolean = false) {
    if (this != null) {
        // post defers the work to the view's message queue, so the text changes after this call
        // returns, not during it.
        post {
            var source: CharSequence? = text
            val pDrawable: Drawable? = if (drawableResId != null) ContextCompat.getDrawable(context, drawableResId) else null
            if (!TextUtils.isEmpty(source) && pDrawable != null) {
                pDrawable.setBounds(0, 0, pDrawable.intrinsicWidth, pDrawable.intrinsicHeight)
                if (start) {
                    source = SpannableStringBuilder().apply {
                        append(" ")
                        // The image covers only the leading space at index 0, and the two spaces
                        // appended next keep it apart from the text.
                        setSpan(VerticalImageSpan(pDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        //在图标与content之间加两个空格
                        append("  ")
                        append(source)
                    }
                } else {
                    source = SpannableStringBuilder(source).apply {
                        //在图标与content之间加两个空格
                        append("  ")
                        // The image covers the last of the two appended spaces. For example, "Hi"
                        // grows to length 4, the span is 3..4, and one space stays as a gap.
                        setSpan(VerticalImageSpan(pDrawable), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            setText(source)
        }
    }
}
