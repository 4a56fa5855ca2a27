/*
 * Null-tolerant Context helpers. When the Context is null, resource lookups return null or the
 * caller's default without calling ContextCompat, and clipboard copying does nothing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context?.getColorStateListOrNull(@ColorRes id: Int): ColorStateList? {
    return this?.let { ContextCompat.getColorStateList(it, id) }
}

fun Context?.getColorOrDefault(@ColorRes id: Int, defaultColor: Int = 0): Int {
    return this?.let { ContextCompat.getColor(it, id) } ?: defaultColor
}

fun Context?.getDrawableOrNull(@DrawableRes id: Int): Drawable? {
    return this?.let { ContextCompat.getDrawable(it, id) }
}

fun Context?.copyTextToClipboard(text: String, toastText: String? = null) {
    this?.let { ct ->
        val cm = ContextCompat.getSystemService(ct, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("DorrefenCopyText", text)
        // setPrimaryClip returns Unit, so the toast shows whenever a ClipboardManager was obtained
        // and toastText is non-null.
        cm?.setPrimaryClip(clip)?.also {
            toastText?.let { msg -> ct.showCenterToast(msg) }
        }
    }
}
