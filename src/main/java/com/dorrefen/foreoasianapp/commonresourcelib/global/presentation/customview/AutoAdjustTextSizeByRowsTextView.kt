package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shrinks its text, one pixel at a time down to half the size it was given, until
 * the text fits in its maximum number of rows (maxLines).
 */
class AutoAdjustTextSizeByRowsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val originalTextSize = textSize

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxRows = maxLines
        if (maxRows <= 0 || maxRows == Int.MAX_VALUE) return
        val minTextSize = originalTextSize / 2
        while (lineCount > maxRows && textSize - 1 >= minTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
