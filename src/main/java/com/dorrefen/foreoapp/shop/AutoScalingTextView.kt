/*
 * After every measure pass, the text shrinks by 0.5sp at a time, for at most six steps in that
 * pass, while some word does not fit the measured width.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shrinks the text size step by step while any word is at least as wide as the view.
 * */
class AutoScalingTextView : AppCompatTextView {
    companion object {
        private const val MAX_STEPS = 6
        private const val SCALE_STEP = 0.5f
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        scaleTextIfWordsBreak(this)
    }

    private fun scaleTextIfWordsBreak(textView: TextView) {
        for (stepIndex in 0 until MAX_STEPS) {
            val shouldScaleDown = shouldScaleDown()
            // Stops as soon as no word is too wide or the view has no measured width yet.
            if (shouldScaleDown && getMeasuredWidth() > 0) {
                val textSize = textView.textSize
                // The 0.5sp step is converted to pixels; at a scaled density of 2 it is 1px, so
                // 16px text becomes 15px.
                val pxSizeToIncrease = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, SCALE_STEP,
                    textView.context.resources.displayMetrics
                )
                // Stops rather than set a text size of zero or less.
                if (textSize - pxSizeToIncrease <= 0) return
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize - pxSizeToIncrease
                )
            } else {
                return
            }
        }
    }

    private fun shouldScaleDown(): Boolean {
        val words = text.split("\\s+".toRegex())
        // A word is too wide when its width reaches the view's own: in a 200px view, a 210px word
        // counts.
        val wordsTooWide = words.map { getMeasuredWidth() - paint.measureText(it) <= 0 }
        return wordsTooWide.reduce { acc, b -> acc || b }
    }
}
