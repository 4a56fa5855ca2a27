/*
 * Status bar helpers that work on the decor view's system UI flags. The Activity forms pass the
 * activity's window on, and setTransparent goes through the immersive extension in ScreenExt.
 */
package com.dorrefen.foreoapp.shop.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window

object StatusBarUtils {

    /**
     * Dark status bar text and icons when dark is true, light ones otherwise.
     */
    @JvmStatic
    fun setTextDark(window: Window, dark: Boolean) {
        val decorView = window.decorView
        // Sets or clears only the light-status-bar flag and keeps every other flag, so repeating a
        // call with the same value changes nothing further.
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setTextDark(activity: Activity, dark: Boolean) = setTextDark(activity.window, dark)

    /**
     * No darkMode is passed, so the status bar text colour is left alone.
     */
    @JvmStatic
    fun setTransparent(activity: Activity) = activity.immersive(Color.TRANSPARENT)
}
