/*
 * Produces darker or lighter shades of an ARGB color int by blending it toward opaque black or
 * white by a fixed fraction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils

class ColorHelper {
    companion object{
        private const val DARK_FLOAT_VALUE = 0.2f
        private const val LIGHT_FLOAT_VALUE = 0.3f

        /**
         * blendARGB keeps 80% of each channel, so a red channel of 200 becomes 160. Lightening
         * keeps 70% and adds 30% of 255, so 100 becomes about 146.
         */
        fun darkenColor(color: Int): Int {
            return ColorUtils.blendARGB(color, Color.BLACK, DARK_FLOAT_VALUE)
        }

        fun lightenColor(color: Int): Int {
            return ColorUtils.blendARGB(color, Color.WHITE, LIGHT_FLOAT_VALUE)
        }
    }
}
