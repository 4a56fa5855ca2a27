/*
 * Fluent builder of styled text. Each append-style call adds a piece to one shared
 * SpannableStringBuilder and records that piece's range, and each style call sets a span over the
 * recorded range. create() hands the text to the optional TextView and turns on link movement when
 * a click span was set.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Builds the text of a TextView piece by piece. Each set* call styles the piece appended last;
 * create() puts the text into the view.
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()
    /**
     * start and end bound the piece appended last, and every style call reuses them. Styles
     * therefore land on the most recent piece, and two style calls in a row stack on the same
     * range.
     */
    private var start = 0
    private var end = 0
    private var hasClick = false

    fun append(text: CharSequence): SpanUtils = appendPiece(text)

    fun appendLine(): SpanUtils = appendPiece(LINE_SEPARATOR)

    /**
     * The newline is appended after the piece's range is recorded, so styles cover the text but
     * not the line break.
     */
    fun appendLine(text: CharSequence): SpanUtils = appendPiece(text).also { builder.append(LINE_SEPARATOR) }

    /**
     * A blank piece [size] pixels wide.
     */
    fun appendSpace(size: Int): SpanUtils {
        appendPiece(" ")
        // The span replaces the single space, so the gap is exactly size pixels whatever the font.
        builder.setSpan(SpaceSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    /**
     * With isSp false, size is in pixels; with true, it is in scaled pixels.
     */
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils = span(AbsoluteSizeSpan(size, isSp))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setUnderline(): SpanUtils = span(UnderlineSpan())

    fun setTypeface(typeface: Typeface): SpanUtils = span(TypefaceSpan(typeface))

    fun setUrl(url: String): SpanUtils {
        hasClick = true
        return span(URLSpan(url))
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        hasClick = true
        return span(clickSpan)
    }

    fun setClickSpan(color: Int, underlineText: Boolean, listener: View.OnClickListener): SpanUtils =
        setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underlineText
            }
        })

    fun create(): SpannableStringBuilder {
        textView?.let {
            // Clickable and URL spans only react to taps when the view uses LinkMovementMethod.
            if (hasClick) it.movementMethod = LinkMovementMethod.getInstance()
            it.text = builder
        }
        return builder
    }

    private fun appendPiece(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        end = builder.length
        return this
    }

    private fun span(what: Any): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting this span.
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private class SpaceSpan(private val width: Int) : android.text.style.ReplacementSpan() {
        override fun getSize(
            paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
        ): Int = width

        /**
         * Draws nothing, so the space only reserves width.
         */
        override fun draw(
            canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint
        ) = Unit
    }

    companion object {
        private const val LINE_SEPARATOR = "\n"

        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}
