package com.dorrefen.foreoapp.blog.tools

import android.content.Context

/** Width and height of the display in pixels; zeros without a context. */
fun Context?.getScreenSize(): IntArray {
    val metrics = this?.resources?.displayMetrics ?: return intArrayOf(0, 0)
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}
