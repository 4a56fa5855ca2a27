/*
 * Maps an F1S pattern number to its icon, so that 1 to 7 give ic_pattern_01 to ic_pattern_07. The
 * !! turns a null from getDrawable into a NullPointerException.
 */
@file:JvmName("PatternImageHelperKt")

package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

fun getPatternDrawable(context: Context, patternNumber: Int): Drawable =
    ContextCompat.getDrawable(
        context,
        when(patternNumber) {
            // Zero and any number outside 0..7, such as -1 or 8, fall back to the same icon as 1.
            0 -> R.drawable.ic_pattern_01
            1 -> R.drawable.ic_pattern_01
            2 -> R.drawable.ic_pattern_02
            3 -> R.drawable.ic_pattern_03
            4 -> R.drawable.ic_pattern_04
            5 -> R.drawable.ic_pattern_05
            6 -> R.drawable.ic_pattern_06
            7 -> R.drawable.ic_pattern_07
            else -> R.drawable.ic_pattern_01
        }
    )!!
