/*
 * Splits a packed color int into a three-element red, green, blue array, each 0 to 255, dropping
 * alpha.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.graphics.Color

fun Int.int2Rgb(): IntArray {
    val rgb = intArrayOf(0, 0, 0)
    val r: Int = Color.red(this)
    val g: Int = Color.green(this)
    val b: Int = Color.blue(this)

    rgb[0] = r
    rgb[1] = g
    rgb[2] = b
    return rgb
}
