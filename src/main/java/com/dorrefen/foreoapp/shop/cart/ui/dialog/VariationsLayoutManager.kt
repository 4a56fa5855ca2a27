/*
 * Vertical, non-reversed linear layout that reports no vertical scrolling, leaving the
 * RecyclerView unable to scroll itself.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VariationsLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
