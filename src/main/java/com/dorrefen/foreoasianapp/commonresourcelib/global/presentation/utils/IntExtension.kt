/*
 * Splits a packed color into its red, green and blue parts, dropping alpha; for example,
 * 0xFF336699 gives [51, 102, 153].
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.graphics.Color

fun Int.int2Rgb():IntArray{
    val rgb = intArrayOf(0,0,0)
    val redC = Color.red(this)

    val greenC = Color.green(this)

    val blueC = Color.blue(this)

    rgb[0] = redC
    rgb[1] = greenC
    rgb[2] = blueC
    return rgb
}
