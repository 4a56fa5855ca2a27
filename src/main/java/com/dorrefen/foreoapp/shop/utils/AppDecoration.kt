/*
 * Creates an AppDecoration, lets the caller configure it through the receiver lambda, then adds it
 * to this RecyclerView.
 */
package com.dorrefen.foreoapp.shop.utils

import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.utils.AppDecoration

inline fun RecyclerView.appItemDecoration(init: AppDecoration.() -> Unit) {
    val decoration = AppDecoration()
    decoration.init()
    addItemDecoration(decoration)
}
