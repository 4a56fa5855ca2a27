/*
 * Builds SpannableStrings that show a picture in front of text by putting two spaces before the
 * text and attaching a span to the first character. One overload takes a ready-made
 * ReplacementSpan. The other loads a drawable resource, sizes it to its minimum width and height,
 * and wraps it in a VerticalImageSpan.
 */
package com.dorrefen.foreoapp.blog.tools

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan

import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan

class TextAndPictureUtil private constructor() {
    companion object {
        fun getText(text: String, replacementSpan: ReplacementSpan): SpannableString {
            val spannableString = SpannableString("  $text")//为了图片展示在文字前，添加了个空字符串
            // The span covers only index 0, so the first space is replaced by the picture and the
            // second space stays as a gap. For example, "Hi" becomes "  Hi" with the span on
            // [0,1).
            spannableString.setSpan(replacementSpan,
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
        fun getText(mcontext: Context, text: String, drawId: Int): SpannableString {
            val spannableString = SpannableString("  $text")
            val drawable = mcontext.resources.getDrawable(drawId)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            val span = VerticalImageSpan(drawable)
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
    }
    private var mTextAndPictureUtil: TextAndPictureUtil? = null
    fun getInstance(): TextAndPictureUtil? {
        if (mTextAndPictureUtil == null) {
            synchronized(TextAndPictureUtil::class.java) {
                if (mTextAndPictureUtil == null) {
                    mTextAndPictureUtil = TextAndPictureUtil()
                }
            }
        }
        return mTextAndPictureUtil
    }
}
