/*
 * Vertical linear layout whose canScrollVertically is false, so the RecyclerView never scrolls its
 * own items.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MasksBundleVariationsLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean = false
}
