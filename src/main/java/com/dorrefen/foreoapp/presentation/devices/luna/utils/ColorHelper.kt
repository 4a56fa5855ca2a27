/*
 * Blends an ARGB color 20% toward black or 30% toward white with ColorUtils.blendARGB, giving
 * darker and lighter shades of one base color.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils

class ColorHelper {

    companion object {
        private const val LIGHT_FLOAT_VALUE = 0.3f
        private const val DARK_FLOAT_VALUE = 0.2f
        fun darkenColor(color: Int): Int {
            return ColorUtils.blendARGB(color, Color.BLACK, DARK_FLOAT_VALUE)
        }

        fun lightenColor(color: Int): Int {
            return ColorUtils.blendARGB(color, Color.WHITE, LIGHT_FLOAT_VALUE)
        }
    }
}
