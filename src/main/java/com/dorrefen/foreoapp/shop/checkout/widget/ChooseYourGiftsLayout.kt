package com.dorrefen.foreoapp.shop.checkout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The checkout's "choose your gifts" block: a vertical container the checkout layout places.
 */
class ChooseYourGiftsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
