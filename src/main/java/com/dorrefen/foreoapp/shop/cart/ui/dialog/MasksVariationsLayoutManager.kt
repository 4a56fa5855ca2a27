/*
 * Lays items out in a vertical list but reports that it cannot scroll vertically, so the list
 * never scrolls.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MasksVariationsLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
