/*
 * Provides a dp-to-pixel conversion and Android API-level checks.
 */
package com.dorrefen.foreoapp.shop

import android.content.res.Resources
import android.os.Build
import kotlin.math.roundToInt

/**
 * Scales by densityDpi/160 using the system Resources rather than a Context's, so 10dp at 480dpi
 * gives 30px.
 */
fun convertDpToPixel(dp: Float): Int {
    val resources = Resources.getSystem()
    val metrics = resources.displayMetrics
    return (dp * (metrics.densityDpi / 160f)).roundToInt()
}

fun hasLollipop() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun hasMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun hasOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun hasPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
