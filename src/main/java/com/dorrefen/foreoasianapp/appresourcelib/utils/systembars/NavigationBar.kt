/*
 * Implements Bar for a window's navigation bar; each setter writes to the window and returns the
 * same instance so calls chain. The divider colour is set only on Android P and later, and
 * contrast only on Q and later; on older versions those steps are skipped. edgeToEdge lets content
 * extend under the bar, then chains colour, light and contrast(false).
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils

/**
 * 导航栏控制。
 */
class NavigationBar(private val window: Window) : Bar {
    override fun color(color: Int): Bar {
        window.navigationBarColor = color
        // The divider takes the same colour as the bar, so no separate line shows between bar and
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            window.navigationBarDividerColor = color
        }
        return this
    }

    override fun overlay(value: Boolean): Bar {
        window.setNavigationBarOverlay(value)
        return this
    }

    override fun light(value: Boolean): Bar {
        window.setNavigationBarLight(value)
        return this
    }

    override fun contrast(value: Boolean): Bar {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = value
        }
        return this
    }

    /**
     * 使用 edge-to-edge 方式显示导航栏区域。
     *
     * 具体逻辑：
     * 开启系统栏背景绘制并清除透明导航栏样式；
     * 让 content 延伸到导航栏区域后，再设置 Window 的背景色、图标明暗与 contrast 规则。
     */
    fun edgeToEdge(backgroundColor: Int, light: Boolean = !StatusBarUtils.isDarkColor(backgroundColor)): Bar {
        // By default light is true whenever StatusBarUtils does not judge the background dark.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 清除透明导航栏样式。
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        return color(backgroundColor)
            .light(light)
            .contrast(false)
    }
}
