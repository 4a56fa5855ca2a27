/*
 * Non-extension forms of the ScreenExt helpers. Each takes the Context as an argument and forwards
 * to the matching extension, so the results are the same.
 */
package com.dorrefen.foreoapp.shop.utils

import android.content.Context

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun getNavigationBarHeight(context: Context): Int = context.getNavigationBarHeight()
