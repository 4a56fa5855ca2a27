/*
 * Applies each setting to both the status and navigation bars of the given Window and returns
 * itself so calls can chain; a later call replaces an earlier value.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

import android.os.Build
import android.view.Window

class SystemBars(private val window: Window) : Bar {

    override fun color(color: Int): Bar = this.also {
        window.statusBarColor = color
        window.navigationBarColor = color
        // The divider color needs Android P or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = color
        }
    }

    override fun overlay(value: Boolean): Bar = this.also {
        window.setStatusBarOverlay(value)
        window.setNavigationBarOverlay(value)
    }

    override fun light(value: Boolean): Bar = this.also {
        window.setStatusBarLight(value)
        window.setNavigationBarLight(value)
    }

    override fun contrast(value: Boolean): Bar = this.also {
        // Contrast enforcement needs Android Q, so older versions skip this call without any
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = value
            window.isNavigationBarContrastEnforced = value
        }
    }
}
