/*
 * Converts a packed color int to a lowercase #rrggbb string, dropping alpha, and resolves the
 * app's lightCyan color resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

fun Int.doRGBtoHexEncoding(): String {
    val colorString = StringBuffer("#")
    var r = Integer.toHexString(Color.red(this)) // rrggbb
    var g = Integer.toHexString(Color.green(this))
    var b = Integer.toHexString(Color.blue(this))
    // Single-digit channels are padded, so 0xFF0A1B2C gives 0a, 1b and 2c, and so #0a1b2c.
    r = if (r.length == 1) "0$r" else r
    g = if (g.length == 1) "0$g" else g
    b = if (b.length == 1) "0$b" else b
    return colorString.append(r).append(g).append(b).toString()
}


@ColorInt
fun getAppColor(context: Context): Int {
    return ContextCompat.getColor(context, R.color.lightCyan)
}
