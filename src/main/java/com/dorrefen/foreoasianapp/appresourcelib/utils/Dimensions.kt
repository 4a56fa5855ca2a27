/*
 * Extension helpers on Context convert between dp, sp and pixels using the display metrics'
 * density and scaledDensity, read the screen size, and resolve dimension resources. The View
 * versions delegate to the view's context. The Fragment versions delegate to the host activity and
 * fall back to 0, 0f or null when it is absent. The file also copies and reads plain clipboard
 * text and resizes a view.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

val Context.screenWidth
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight
    get() = resources.displayMetrics.heightPixels

/**
 * Truncates toward zero: 10 dp at density 2.75 gives 27.5, which becomes 27.
 */
fun Context.dip2px(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Context.dip2px(value: Float) = (value * resources.displayMetrics.density).toInt()

fun Context.sp2px(value: Int) = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp2px(value: Float) = (value * resources.displayMetrics.scaledDensity).toInt()

/**
 * The result is an unrounded Float: 30 px at density 2.0 gives 15.0.
 */
fun Context.px2dip(px: Int) = px / resources.displayMetrics.density

fun Context.px2sp(px: Int) = px / resources.displayMetrics.scaledDensity

fun Context.dimen2px(resource: Int) = resources.getDimensionPixelSize(resource)

// Callers also pass the context as the first argument.
@JvmName("dip2pxOf")
fun dip2px(context: Context, value: Int) = context.dip2px(value)

/**
 * Both overloads share the JVM name, which is allowed because their parameter types differ.
 */
@JvmName("dip2pxOf")
fun dip2px(context: Context, value: Float) = context.dip2px(value)

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context) = context.screenWidth

/**
 * Screen size gives null rather than 0 when the fragment has no activity.
 */
fun Fragment.getScreenWidth() = activity?.screenWidth
fun Fragment.getScreenHeight() = activity?.screenHeight
fun Fragment.dip2px(value: Int) = activity?.dip2px(value) ?: 0
fun Fragment.dip2px(value: Float) = activity?.dip2px(value) ?: 0
fun Fragment.sp2px(value: Int) = activity?.sp2px(value) ?: 0
fun Fragment.sp2px(value: Float) = activity?.sp2px(value) ?: 0
fun Fragment.px2dip(px: Int) = activity?.px2dip(px) ?: 0f
fun Fragment.px2sp(px: Int) = activity?.px2sp(px) ?: 0f
fun Fragment.dimen2px(resource: Int) = activity?.dimen2px(resource) ?: 0

fun Fragment.copyTextToClip(text: String){
    val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE)
    // With no context, clipboardManager stays null and the copy is skipped.
    val clipboardManager = if (cm is ClipboardManager) cm else null
    val data = ClipData.newPlainText("DorrefenCopyText",text)
    clipboardManager?.setPrimaryClip(data)
}

fun Fragment.getTextFromClip(): String{
    val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE)
    val clipboardManager = if (cm is ClipboardManager) cm else null
    // Only the first item of the primary clip is read. The result is an empty string when there is
    // no clipboard, no clip or no item text.
    return if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
        clipboardManager.primaryClip
            ?.getItemAt(0)
            ?.text?.toString() ?: ""
    }else{
        ""
    }
}

val View.screenWidth
    get() = context.screenWidth

val View.screenHeight
    get() = context.screenHeight

fun View.dip2px(value: Int) = context.dip2px(value)

fun View.dip2px(value: Float) = context.dip2px(value)

fun View.sp2px(value: Int) = context.sp2px(value)

fun View.sp2px(value: Float) = context.sp2px(value)

fun View.px2dip(px: Int) = context.px2dip(px)

fun View.px2sp(px: Int) = context.px2sp(px)

fun View.dimen2px(resource: Int) = context.dimen2px(resource)

/**
 * Takes pixel sizes. Layout params that are not MarginLayoutParams, including null, leave the view
 * unchanged.
 */
fun View.setWidthAndHeight(w: Int, h: Int) {
    var lp = this.layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.width = w
        lp.height = h
        this.layoutParams = lp
    }
}
