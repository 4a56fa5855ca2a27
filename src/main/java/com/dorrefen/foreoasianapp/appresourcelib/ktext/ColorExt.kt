/*
 * Wraps a color, given as a parseable color string or an int, in a single-color ColorStateList.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.content.res.ColorStateList
import android.graphics.Color

fun String.toColorStateList(): ColorStateList {
    return ColorStateList.valueOf(Color.parseColor(this))
}

fun Int.toColorStateList(): ColorStateList {
    return ColorStateList.valueOf(this)
}
