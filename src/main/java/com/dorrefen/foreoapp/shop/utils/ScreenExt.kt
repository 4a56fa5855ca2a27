/*
 * Extension helpers on Context, Activity, Window and ImageView. They read the screen size from the
 * display metrics and the bar heights from the platform's own dimen resources. They set up
 * edge-to-edge drawing under a coloured status bar and load images through Glide.
 * Activity.immersive forwards to Window.immersive, which hands any text colour choice to
 * StatusBarUtils.
 */
package com.dorrefen.foreoapp.shop.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.bumptech.glide.Glide

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getStatusBarHeight(): Int = dimenOf("status_bar_height")

fun Context.getNavigationBarHeight(): Int = dimenOf("navigation_bar_height")

/**
 * getIdentifier returns 0 when the platform has no such dimen, and the helper then gives 0 px
 * instead of throwing.
 */
private fun Context.dimenOf(name: String): Int {
    val resourceId = resources.getIdentifier(name, "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Draws the screen under a status bar of the given colour.
 */
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.immersive(color, darkMode)
}

fun Window.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    // The flags are ORed onto those already set, so other system UI flags survive. Only layout
    // flags are added, so the bars stay visible.
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarColor = color
    // A null darkMode leaves the status bar text colour as it is.
    darkMode?.let { StatusBarUtils.setTextDark(this, it) }
}

fun ImageView.load(url: String?) {
    // Glide.with(this) ties the request to the view's lifecycle. The url is passed on as is, null
    // included.
    Glide.with(this).load(url).into(this)
}
