/*
 * Image view whose measured height follows the drawable's aspect ratio at whatever width the
 * parent offers.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * Keeps the drawable's aspect ratio at the offered width.
 */
open class CommonResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        // Falls back to normal measuring when there is no drawable, or when the drawable reports
        // no positive intrinsic width (a plain colour reports -1). This also keeps the division
        // below from dividing by zero.
        if (drawable != null && drawable.intrinsicWidth > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The height is rounded up. Width 1081 with a 400 by 300 drawable gives 1081 * 300 /
            // 400 = 810.75, so 811.
            val height = ceil(width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
