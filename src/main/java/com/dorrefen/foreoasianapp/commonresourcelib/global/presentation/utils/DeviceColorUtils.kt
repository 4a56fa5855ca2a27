/*
 * Turns a hex color string into a pair of ARGB ints: the color made fully opaque, and the same RGB
 * with its alpha scaled by alphaRatio. Null, blank, badly shaped or unparseable input yields
 * defaultColor, handled the same way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.graphics.Color

fun parseColorWithAlpha(
    rawColor: String?,
    alphaRatio: Float = 0.55f,
    defaultColor: String = "#CDD2D5"
): Pair<Int, Int> {
    return try {
        // Only "#RRGGBB" (7 chars) and "#AARRGGBB" (9 chars) get past this check. A string of the
        // right shape with bad digits still reaches parseColor, throws there and lands in the
        // catch below.
        if (rawColor.isNullOrBlank() || !rawColor.startsWith("#") || rawColor.length !in listOf(7, 9)) {
            val defaultColorInt = Color.parseColor(defaultColor)
            val fallbackAlpha = (255 * alphaRatio).toInt().coerceIn(0, 255)
            val fallbackAlphaColor = Color.argb(
                fallbackAlpha,
                Color.red(defaultColorInt),
                Color.green(defaultColorInt),
                Color.blue(defaultColorInt)
            )
            Pair(defaultColorInt, fallbackAlphaColor)
        } else {
            val colorInt = Color.parseColor(rawColor)
            // -------- Color -------
            val solidColor = Color.rgb(
                Color.red(colorInt),
                Color.green(colorInt),
                Color.blue(colorInt)
            )
            // ------ Alpha -------
            val baseAlpha =
                if (rawColor.length == 9) Color.alpha(colorInt) else 255 //7 -> 无透明；9 -> 有透明
            // E.g. "#80FF0000" at 0.55 gives 128 × 0.55 = 70.4, which becomes 70. A 7-char color
            // starts from 255 and gives 140.
            val alpha = (baseAlpha * alphaRatio).toInt().coerceIn(0, 255)
            val alphaColor = Color.argb(
                alpha,
                Color.red(solidColor),
                Color.green(solidColor),
                Color.blue(solidColor)
            )
            Pair(solidColor, alphaColor)
        }
    } catch (e: Exception) {
        // Gives the same result as the blank-input branch. If defaultColor itself fails to parse,
        // that exception leaves the function.
        val fallbackColorInt = Color.parseColor(defaultColor)
        val fallbackAlpha = (255 * alphaRatio).toInt().coerceIn(0, 255)
        val fallbackAlphaColor = Color.argb(
            fallbackAlpha,
            Color.red(fallbackColorInt),
            Color.green(fallbackColorInt),
            Color.blue(fallbackColorInt)
        )

        Pair(fallbackColorInt, fallbackAlphaColor)
    }
}
