package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.drasano.ktoast.runtime.ToastHandle
import com.drasano.ktoast.toastHandle

/**
 * ## Description
 * 在屏幕中央显示 Toast 提示。
 *
 * ## Parameters
 * @param message - 显示的文本消息
 * @param duration - Toast 显示时长（null 时默认 1）
 * @param isDark - 是否使用深色模式（true=深色背景#FF303030，false=半透明背景#80000000）
 * @param bgColor - 自定义背景颜色（null 时使用默认颜色）
 */
fun Context.showCenterToast(
    message: String,
    duration: Int? = null,
    isDark: Boolean = false,
    bgColor: Int? = null
): ToastHandle = message.toastHandle(duration ?: 1) {
    gravity = Gravity.CENTER
    // An explicit bgColor overrides isDark. Otherwise the colour is opaque dark grey, or black at
    // 0x80 (about 50%) alpha.
    backgroundColor = bgColor ?: (if (isDark) {
        Color.parseColor("#FF303030")
    } else {
        Color.parseColor("#80000000")
    })
    backgroundRadius = 4f
    minHeight = 39
    paddingHorizontal = 20
    animationDuration = 300L
}
