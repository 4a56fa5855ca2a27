/*
 * Unit-conversion and screen-size helpers for Context, with Fragment and View versions that
 * forward to the Context ones, plus clipboard copy and paste for Fragments. The Fragment versions
 * go through the hosting activity and return null, 0 or 0f when there is none, so a zero can mean
 * either a real result or a detached fragment.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

val Context.screenWidth: Int
  get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
  get() = resources.displayMetrics.heightPixels

/**
 * Scales by display density and truncates toward zero, e.g. 10 dp at density 2.75 gives 27.5,
 * which is returned as 27.
 */
fun Context.dip2px(value: Int): Int {
  val scale = resources.displayMetrics.density
  return (value * scale).toInt()
}

fun Context.dip2px(value: Float): Int {
  val scale = resources.displayMetrics.density
  return (value * scale).toInt()
}


/**
 * Uses scaledDensity, which includes the user's font-size setting, so the result changes when that
 * setting changes.
 */
fun Context.sp2px(value: Int): Int {
  val scale = resources.displayMetrics.scaledDensity
  return (value * scale).toInt()
}

fun Context.sp2px(value: Float): Int {
  val scale = resources.displayMetrics.scaledDensity
  return (value * scale).toInt()
}

/**
 * Plain division with no rounding; it reverses dip2px except for the truncation that dip2px
 * applies.
 */
fun Context.px2dip(px: Int): Float {
  val scale = resources.displayMetrics.density
  return (px / scale)
}

fun Context.px2sp(px: Int): Float {
  val scale = resources.displayMetrics.scaledDensity
  return (px / scale)
}

fun Context.dimen2px(resource: Int): Int {
  return resources.getDimensionPixelSize(resource)
}

// ----------------------------------------------for Fragment------------------------------------------------//

val Fragment.screenWidth: Int?
  get() = activity?.screenWidth

val Fragment.screenHeight: Int?
  get() = activity?.screenHeight

fun Fragment.dip2px(value: Int): Int {
  return activity?.dip2px(value) ?: 0
}

fun Fragment.dip2px(value: Float): Int {
  return activity?.dip2px(value) ?: 0
}

fun Fragment.sp2px(value: Int): Int {
  return activity?.sp2px(value) ?: 0
}

fun Fragment.sp2px(value: Float): Int {
  return activity?.sp2px(value) ?: 0
}

fun Fragment.px2dip(px: Int): Float {
  return activity?.px2dip(px) ?: 0f
}

fun Fragment.px2sp(px: Int): Float {
  return activity?.px2sp(px) ?: 0f
}

fun Fragment.dimen2px(resource: Int): Int {
  return activity?.dimen2px(resource) ?: 0
}

fun Fragment.copyTextToClip(text: String) {
  // Does nothing when the fragment has no context or the service is not a ClipboardManager.
  val cmb =  context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
  val clip = ClipData.newPlainText("DorrefenCopyText", text)
  cmb?.setPrimaryClip(clip)
}

fun Fragment.getTextFromClip(): String {
  val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
  // Only the first item of the primary clip is read; a missing clip, item or text gives an empty
  // string.
  return if (cmb?.hasPrimaryClip() == true) {
    val item = cmb.primaryClip?.getItemAt(0)
    item?.text?.toString() ?: ""
  } else {
    ""
  }
}
// ----------------------------------------------for View------------------------------------------------//


val View.screenWidth: Int
  get() = context.screenWidth

val View.screenHeight: Int
  get() = context.screenHeight

fun View.dip2px(value: Int): Int {
  return context.dip2px(value)
}

fun View.dip2px(value: Float): Int {
  return context.dip2px(value)
}

fun View.sp2px(value: Int): Int {
  return context.sp2px(value)
}

fun View.sp2px(value: Float): Int {
  return context.sp2px(value)
}

fun View.px2dip(px: Int): Float {
  return context.px2dip(px)
}

fun View.px2sp(px: Int): Float {
  return context.px2sp(px)
}

fun View.dimen2px(resource: Int): Int {
  return context.dimen2px(resource)
}
