/*
 * Top-level wrappers over the view extensions, plus status bar helpers that change the window
 * directly.
 */
package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSelectableItemBackgroundBorderless
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

/**
 * Forwards to the nullable Context extension, so a null context gives Color.WHITE.
 */
@ColorInt
fun getThemeAttrColor(context: Context?, @AttrRes attrResId: Int, @StyleRes themeResId: Int?): Int =
    context.getThemeAttrColor(attrResId, themeResId)

fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
    activity.window.statusBarColor = color
}

/**
 * Dark status bar icons, for the light screens.
 */
fun setLightStatusBar(activity: Activity) {
    activity.window.decorView.apply {
        // OR adds only the light status bar flag and keeps the other system UI flags set.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Light status bar icons, for the dark screens.
 */
fun setWhiteTextStatusBar(activity: Activity) {
    activity.window.decorView.apply {
        // and with inv() clears only that bit and leaves the other flags as they were.
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun setSelectableItemBackgroundBorderless(view: View) = view.setSelectableItemBackgroundBorderless()

fun setWidthAndHeight(view: View, width: Int, height: Int) = view.setWidthAndHeight(width, height)

fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
