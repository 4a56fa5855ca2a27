/*
 * Sets an activity window's status bar colour and whether its icons are drawn for a light
 * background.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Status bar colour and icon mode of an activity's window.
 */
object BarUtils {

    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        activity.window.statusBarColor = if (alpha == 0) {
            color
        } else {
            // A nonzero alpha is the transparency: alpha 55 gives opacity 200, keeping the
            // colour's RGB and dropping its own alpha.
            Color.argb(255 - alpha, Color.red(color), Color.green(color), Color.blue(color))
        }
    }

    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = isLightMode
    }
}
