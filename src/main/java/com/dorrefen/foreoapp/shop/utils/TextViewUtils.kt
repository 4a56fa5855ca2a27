/*
 * Sets a TextView's text to the given string followed by one space that carries the icon as a
 * bottom-aligned image span. If the drawable can't be loaded, a plain space is still appended.
 */
package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

object TextViewUtils {
    fun addIconToTextView(
        context: Context,
        textView: TextView,
        text: String,
        iconResId: Int, iconTextSpacingPx: Int, iconButtomSpacingPx: Int = 0
    ) {
        // Load the drawable
        val drawable = ContextCompat.getDrawable(context, iconResId)
        // Start from the intrinsic size so the later shift works on real dimensions.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // Create a spannable string with the icon and text
        val spannable = SpannableStringBuilder(text)
        val iconString = SpannableString(" ")

        if (drawable != null) {
            val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)

            // Adjust the icon's position
            val drawableBounds = span.drawable.bounds
            // Moves the icon right by iconTextSpacingPx without widening it, and stretches only
            // its bottom edge by iconButtomSpacingPx; e.g. 24x24 with 8 and 2 gives (8,0,32,26).
            span.drawable.setBounds(
                drawableBounds.left + iconTextSpacingPx,
                drawableBounds.top,
                drawableBounds.right + iconTextSpacingPx,
                drawableBounds.bottom + iconButtomSpacingPx
            )

            iconString.setSpan(
                span,
                0,
                1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable.append(iconString)


        // Set the spannable string to the TextView
        textView.text = spannable
    }
}
