/*
 * Blends two ARGB colours: fraction 0 gives startColor, and 1 gives endColor.
 */
package com.dorrefen.foreoapp.shop.utils

import android.animation.ArgbEvaluator

object ArgbEvaluatorUtils {

    private val evaluator = ArgbEvaluator()

    @JvmStatic
    fun eval(fraction: Float, startColor: Int, endColor: Int): Int =
        evaluator.evaluate(fraction, startColor, endColor) as Int
}
