package com.dorrefen.foreoapp.shop.cart.ui

import android.graphics.Paint
import android.widget.TextView

/**
 * Sets or clears only the strike-through bit and keeps the other paint flags. A null view does
 * nothing.
 */
fun TextView?.showStrikeThrough(show: Boolean) {
    this?.paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
