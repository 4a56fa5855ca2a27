/*
 * Kotlin and Java-facing helpers for View visibility and margins.
 */
@file:JvmName("ViewKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.view.View
import android.view.ViewGroup

/**
 * true shows the view, false hides it and gives up its space.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Same as visible, with distinct JVM accessor names so the two properties can exist side by side.
 */
var View.isVisible: Boolean
    @JvmName("isVisibleValue") get() = visible
    @JvmName("setIsVisibleValue") set(value) {
        visible = value
    }

fun View.setMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { marginEnd = it }
        bottom?.let { bottomMargin = it }
        this@setMargin.layoutParams = this
    }
}
