/*
 * Text view that folds its text to a few lines behind a clickable label and unfolds it on tap.
 * setText stores the full text and schedules render(). render() reads the current layout, builds
 * the shown text with the label coloured and in its typeface, and writes it back through
 * super.setText. The updating flag tells the override apart from render's own write, so the stored
 * full text is never replaced by the trimmed one.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the first trimLines lines followed by the collapsed label; a tap shows the whole text
 * followed by the expanded label, and another tap collapses it again.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var fullText: CharSequence = ""
    private var expanded = false
    /**
     * Taken from the text colour at construction; a later setTextColor does not change it.
     */
    private var colorClickableText = currentTextColor
    private var trimMode = TRIM_MODE_LINES
    private var trimLines = 2
    private var trimExpandedText: CharSequence = ""
    private var trimCollapsedText: CharSequence = ""
    private var trimCollapsedTextTypeface: Typeface? = null
    /**
     * True only during render's own super.setText call.
     */
    private var updating = false

    init {
        // Field initialisers run after the superclass constructor, so any text that constructor
        // set is read back here.
        fullText = text ?: ""
        // Each tap flips between collapsed and expanded and renders again. Setting a listener also
        // makes the view clickable.
        setOnClickListener {
            expanded = !expanded
            render()
        }
    }

    fun setColorClickableText(color: Int) {
        colorClickableText = color
    }

    fun setTrimMode(mode: Int) {
        trimMode = mode
    }

    fun setTrimLines(lines: Int) {
        trimLines = lines
    }

    fun setTrimExpandedText(text: CharSequence) {
        trimExpandedText = text
    }

    fun setTrimCollapsedText(text: CharSequence) {
        trimCollapsedText = text
    }

    fun setTrimCollapsedTextTypeface(typeface: Typeface?) {
        trimCollapsedTextTypeface = typeface
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!updating) {
            fullText = text ?: ""
            expanded = false
            // Deferred to a later main-thread pass, because render needs a layout and returns
            // without doing anything when there is none.
            post { render() }
        }
        // Always passes the text on, so render's trimmed text also reaches the view.
        super.setText(text, type)
    }

    private fun render() {
        // With no layout yet, nothing changes and the plain text stays shown.
        val layout = layout ?: return
        val label = if (expanded) trimExpandedText else trimCollapsedText
        val shown = SpannableStringBuilder()
        if (!expanded && layout.lineCount > trimLines) {
            val end = layout.getLineEnd(trimLines - 1).coerceAtMost(fullText.length)
            // Leaves room before the label. If the second line ends at 120 and the label has 9
            // characters, cut is 120 - 9 - 4 = 107, so characters 0 to 106 are kept. A result
            // below 0 clamps to 0, leaving only the ellipsis and the label.
            val cut = (end - label.length - 4).coerceAtLeast(0)
            shown.append(fullText.subSequence(0, cut)).append("… ")
        } else {
            // When expanded, or when the text fits, the whole text is followed by a space and the
            // label.
            shown.append(fullText).append(" ")
        }
        val start = shown.length
        shown.append(label)
        // Both spans cover only the label. A null typeface in the span leaves the label's typeface
        // alone.
        shown.setSpan(ForegroundColorSpan(colorClickableText), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        shown.setSpan(CustomTypefaceSpan(trimCollapsedTextTypeface), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The guard stops the override from taking the trimmed text as the new full text or
        // resetting expanded.
        updating = true
        super.setText(shown, BufferType.SPANNABLE)
        updating = false
    }

    companion object {
        const val TRIM_MODE_LINES = 0
    }
}
