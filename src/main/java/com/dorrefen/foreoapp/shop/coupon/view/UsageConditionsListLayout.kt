/*
 * A vertical column of text rows, one for each coupon usage condition, rebuilt on each render with
 * the given colour and size.
 */
package com.dorrefen.foreoapp.shop.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.coupon.model.UsageConditionsData

/**
 * One line of text for each usage condition of a coupon.
 */
class UsageConditionsListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun render(list: List<UsageConditionsData>?, @ColorInt textColor: Int, textSize: Float) {
        // Clearing first means a repeated render replaces the rows instead of adding to them, and
        // a null list leaves the column empty.
        removeAllViews()
        list.orEmpty().forEach { condition ->
            addView(AppCompatTextView(context).apply {
                text = condition.text.orEmpty()
                setTextColor(textColor)
                // Size is read in sp, so 14f gives 14sp text that follows the font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            })
        }
    }
}
