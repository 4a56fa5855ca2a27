package com.dorrefen.foreoapp.shop.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * The decoration is configured by init before it is added to the list.
 */
inline fun RecyclerView.appItemDecoration(init: AppDecoration.() -> Unit) {
    val decoration = AppDecoration()
    decoration.init()
    addItemDecoration(decoration)
}
