package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Returns null instead of requiring a Context when the receiver is null.
 */
fun Context?.getColorStateListOrNull(
    @ColorRes id: Int
): ColorStateList? {
    return if (this == null) {
        null
    } else {
        ContextCompat.getColorStateList(this, id)
    }
}


/**
 * Get color from Context
 * @return color if not null, defaultColor if receiver is null
 */
fun Context?.getSingleColor(
    @ColorRes id: Int,
    defaultColor: Int = Color.TRANSPARENT
): Int {
    // defaultColor applies only to a null receiver, not to a missing resource id.
    return this?.let { ContextCompat.getColor(it, id) } ?: defaultColor
}

/**
 * Get drawable from Context
 * @return drawable if not null, null if receiver is null
 */
fun Context?.getDrawableOrNull(
    @DrawableRes id: Int
): Drawable? {
    return if (this == null) {
        null
    } else {
        ContextCompat.getDrawable(this, id)
    }
}
