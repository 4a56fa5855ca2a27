/*
 * Builds SpannableStrings that pair text with an image span, with the image placed either before
 * or after the text. The companion functions do all the work, because the constructor is private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan

import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan

class TextAndPictureUtil private constructor() {
    private var mTextAndPictureUtil: TextAndPictureUtil? = null

    fun getInstance(): TextAndPictureUtil? {
        if (null == mTextAndPictureUtil) {
            synchronized(TextAndPictureUtil::class.java) {
                if (null == mTextAndPictureUtil) {
                    mTextAndPictureUtil =
                        TextAndPictureUtil()
                }
            }
        }
        return mTextAndPictureUtil
    }

    companion object {
        fun getText(text: String, replacementSpan: ReplacementSpan): SpannableString {
            // The two leading spaces let the span replace the first one, while the second keeps a
            // gap before the text.
            val string = SpannableString("  $text")
            string.setSpan(replacementSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }

        fun getText(mcontext: Context, text: String, drawId: Int): SpannableString {
            val string = SpannableString("  $text")
            val drawble = mcontext.resources.getDrawable(drawId)
            // The span needs bounds to draw, so the drawable's minimum size is used for them.
            drawble.setBounds(0, 0, drawble.minimumWidth, drawble.minimumHeight)
            string.setSpan(VerticalImageSpan(drawble), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }
        fun getText(text: String,drawble: Drawable): SpannableString {
            val string = SpannableString(text+"        ")
            drawble.setBounds(0, 0, drawble.minimumWidth, drawble.minimumHeight)
            // The image replaces the third padding space. For text "ab" it covers index 4 to 5,
            // which leaves two spaces before it and five after it.
            string.setSpan(VerticalImageSpan(drawble), text.length+2, text.length+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }
    }
}
