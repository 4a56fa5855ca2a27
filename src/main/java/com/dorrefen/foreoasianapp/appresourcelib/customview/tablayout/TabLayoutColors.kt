/*
 * Groups six optional lists of color integers for a tab layout; every list defaults to null and no
 * lengths are checked.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

data class TabLayoutColors(
    val bgColors: List<Int>? = null,
    val textColors: List<Int>? = null,
    val indicatorBgColors: List<Int>? = null,
    val indicatorColors: List<Int>? = null,
    val normalImageTintColors: List<Int>? = null,
    val selectedImageTintColors: List<Int>? = null
)
