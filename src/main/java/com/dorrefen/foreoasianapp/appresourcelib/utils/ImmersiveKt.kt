/*
 * Window helpers that let content draw under a coloured status bar and report the status bar
 * height. The Activity and Java-named forms all end in Window.immersive.
 */
@file:JvmName("ImmersiveKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.setStatusBarLight
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.setStatusBarOverlay

/**
 * Lets the content draw under a status bar painted with [color]. [darkMode] true gives dark bar
 * icons, false light ones, null leaves them as they are.
 */
fun Window.immersive(color: Int = 0, darkMode: Boolean? = null) {
    // The translucent flag is cleared and bar-background drawing is turned on because
    // statusBarColor only takes effect when both hold.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    setStatusBarOverlay(true)
    statusBarColor = color
    darkMode?.let { setStatusBarLight(it) }
}

fun Activity.immersive(color: Int = 0, darkMode: Boolean? = null) = window.immersive(color, darkMode)

@JvmName("immersiveOfWindow")
fun immersive(window: Window, flags: Int = 0, dark: Boolean? = null) = window.immersive(flags, dark)

@JvmName("immersiveOfActivity")
fun immersive(activity: Activity, color: Int = 0, darkMode: Boolean? = null) = activity.window.immersive(color, darkMode)

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform's status_bar_height dimension; a resId of 0 means not found, and the
    // result is then 0.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

@JvmName("getStatusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()
