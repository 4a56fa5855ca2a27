package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context

object ScreenUtils {
    /** The screen width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen height in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
