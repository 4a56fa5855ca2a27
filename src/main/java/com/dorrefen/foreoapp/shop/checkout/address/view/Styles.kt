/*
 * Holds TextView extension lambdas that set text size, color and font for address form text, plus
 * withStyle, which picks one by Style and runs it on the receiver. Each lambda takes an optional
 * theme id that is passed on to getThemeAttrColor. The error style ignores that id and uses a
 * fixed color. withStyle returns the same TextView so calls can be chained.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor

val addressFieldLabel: TextView.(Int?) -> Unit = { themeId ->
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
    setTextColor(getThemeAttrColor(R.attr.shopNewAddressLabelColor, themeId))
    typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
}

val addressFieldValue: TextView.(Int?) -> Unit = { themeId ->
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
    setTextColor(getThemeAttrColor(R.attr.shopNewAddressTextColor, themeId))
    typeface = ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_heavy)
}

/**
 * The lambda names no parameter, so any theme id passed in has no effect here.
 */
val addressFieldError: TextView.(Int?) -> Unit = {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
    setTextColor(Color.parseColor("#FF69A2"))
    typeface = ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium)
}

val addressFieldTips: TextView.(Int?) -> Unit = { themeId ->
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    setTextColor(getThemeAttrColor(R.attr.shopNewAddressLabelColor, themeId))
    typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
}

internal fun TextView.withStyle(style: Style, @StyleRes themeId: Int? = null): TextView {
    // The when covers every Style constant with no else branch, so adding a constant requires a
    // new branch here.
    val styleFunction = when (style) {
        Style.ADDRESS_FIELD_LABEL -> addressFieldLabel
        Style.ADDRESS_FIELD_VALUE -> addressFieldValue
        Style.ADDRESS_FIELD_ERROR -> addressFieldError
        Style.ADDRESS_FIELD_TIPS -> addressFieldTips
    }

    styleFunction(themeId)

    return this
}
