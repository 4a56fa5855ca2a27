package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.graphics.Color
import android.view.Window
import androidx.core.graphics.ColorUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.setStatusBarLight

object StatusBarUtils {

    /**
     * Dark text means dark status bar icons.
     */
    @JvmStatic
    fun setTextDark(window: Window, dark: Boolean) {
        window.setStatusBarLight(dark)
    }

    /**
     * Transparent counts as light; any other colour is dark below a luminance of 0.5.
     */
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
        if (color == Color.TRANSPARENT) return false
        return ColorUtils.calculateLuminance(color) < 0.5
    }
}
