/*
 * Creates an AppDecoration, runs init on it to configure it, then attaches it to this
 * RecyclerView.
 */
@file:JvmName("AppDecorationKt")

package com.dorrefen.foreoapp.presentation.utils

import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.appItemDecoration(
        init: AppDecoration.() -> Unit
) {
    val decoration = AppDecoration()
    init(decoration)
    addItemDecoration(decoration)
}
