/*
 * A vertical LinearLayoutManager that reports it cannot scroll in either direction. The
 * RecyclerView still lays out all its rows but never scrolls them itself.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NonScrollingLayoutManager(
    context: Context
): LinearLayoutManager(context, RecyclerView.VERTICAL, false){
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
