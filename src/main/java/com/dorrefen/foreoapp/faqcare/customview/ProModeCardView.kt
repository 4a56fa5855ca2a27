package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The pro-mode preview card of the order sheet.
 */
class ProModeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

/** The distance of the card's top from the top of the screen, in px. */
fun ProModeCardView.getProModeTopDistance(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1]
}
