/*
 * Static entry point for Java callers that forwards to Window.setStatusBarLight; true asks for
 * dark status bar icons.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.view.Window
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.setStatusBarLight

object BarUtils {

    @JvmStatic
    fun setStatusBarLightMode(window: Window, isLightMode: Boolean) {
        window.setStatusBarLight(isLightMode)
    }
}
