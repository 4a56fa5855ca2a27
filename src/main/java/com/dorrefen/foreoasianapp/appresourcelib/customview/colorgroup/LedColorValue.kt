package com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup

import android.graphics.Color

/**
 * One colour of a DynamicColorGroup. offColor rings a switched-off colour, checkedColor rings the
 * checked one; focusColor and focusStrokeColor, when set, paint the checked ring instead.
 */
data class LedColorValue(
    val color: Int,
    val id: Int? = null,
    var isOff: Boolean = false,
    val offColor: Int = Color.GRAY,
    val checkedColor: Int = Color.DKGRAY,
    val focusColor: Int? = null,
    val focusStrokeColor: Int? = null
)
