/*
 * Implements Bar for a window's status bar; each setter writes to the window and returns the same
 * instance so calls chain. contrast takes effect only on Android Q and later and does nothing on
 * earlier versions.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

import android.os.Build
import android.view.Window

/**
 * 状态栏控制。
 */
class StatusBar(private val window: Window) : Bar {
    override fun color(color: Int): Bar {
        window.statusBarColor = color
        return this
    }

    override fun overlay(value: Boolean): Bar {
        window.setStatusBarOverlay(value)
        return this
    }

    override fun light(value: Boolean): Bar {
        window.setStatusBarLight(value)
        return this
    }

    override fun contrast(value: Boolean): Bar {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = value
        }
        return this
    }
}
