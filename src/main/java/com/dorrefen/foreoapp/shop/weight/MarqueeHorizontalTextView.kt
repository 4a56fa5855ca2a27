/*
 * Text view that keeps its single line scrolling as a marquee for as long as it is shown.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A single line that scrolls sideways without needing focus.
 */
class MarqueeHorizontalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /**
     * A marquee only runs on a focused or selected view. Always reporting focus keeps it running
     * even while another view holds the real focus.
     */
    override fun isFocused(): Boolean = true
}
