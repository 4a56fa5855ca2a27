/*
 * Rounds to whole pixels by adding 0.5 before truncating: 10dp at density 2.75 gives 28.
 */
package com.dorrefen.common.utils

import android.content.res.Resources

object DensityUtils {

    fun dp2px(dpValue: Number): Int =
        (dpValue.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(spValue: Number): Int =
        (spValue.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
