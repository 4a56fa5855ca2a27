@file:JvmName("SystemBarsKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

fun Window.statusBar(): Bar = StatusBar(this)

fun Window.navigationBar(): Bar = NavigationBar(this)

fun Window.systemBars(): Bar = SystemBars(this)

fun Activity.statusBar(): Bar = window.statusBar()

fun Activity.navigationBar(): Bar = window.navigationBar()

fun Activity.systemBars(): Bar = window.systemBars()

fun Dialog.statusBar(): Bar? = window?.statusBar()

fun Dialog.navigationBar(): Bar? = window?.navigationBar()

fun Dialog.systemBars(): Bar? = window?.systemBars()

fun Fragment.statusBar(): Bar = requireActivity().statusBar()

fun Fragment.navigationBar(): Bar = requireActivity().navigationBar()

fun Fragment.systemBars(): Bar = requireActivity().systemBars()

@JvmName("statusBarOf")
fun statusBar(window: Window): Bar = window.statusBar()

@JvmName("navigationBarOf")
fun navigationBar(window: Window): Bar = window.navigationBar()

@JvmName("systemBarsOf")
fun systemBars(window: Window): Bar = window.systemBars()

/**
 * Light means a light bar background, so the bar's icons are drawn dark.
 */
fun Window.setStatusBarLight(value: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = value
}

fun Window.setNavigationBarLight(value: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = value
}

/**
 * Overlay lets the content draw under the bar.
 */
@Suppress("DEPRECATION")
fun Window.setStatusBarOverlay(value: Boolean) {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    decorView.systemUiVisibility =
        if (value) decorView.systemUiVisibility or flags else decorView.systemUiVisibility and flags.inv()
}

@Suppress("DEPRECATION")
fun Window.setNavigationBarOverlay(value: Boolean) {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    decorView.systemUiVisibility =
        if (value) decorView.systemUiVisibility or flags else decorView.systemUiVisibility and flags.inv()
}
