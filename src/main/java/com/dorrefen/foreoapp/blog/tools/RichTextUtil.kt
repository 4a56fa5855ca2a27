package com.dorrefen.foreoapp.blog.tools

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object RichTextUtil {
    /**
     * The text with each key found in it coloured from colors, underlined, and clickable through
     * its listener; a key found more than once is marked where it first stands.
     */
    fun getColorUnderlineTextString(
        text: String?,
        keys: List<String>,
        colors: Map<String, Int>,
        listeners: Map<String, View.OnClickListener>
    ): CharSequence {
        val spannable = SpannableString(text.orEmpty())
        for (key in keys) {
            val start = spannable.indexOf(key)
            if (key.isEmpty() || start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listeners[key]?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    colors[key]?.let { ds.color = it }
                    ds.isUnderlineText = true
                }
            }, start, start + key.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
