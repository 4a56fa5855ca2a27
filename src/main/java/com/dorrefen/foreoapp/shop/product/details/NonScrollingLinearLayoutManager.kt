/*
 * Vertical RecyclerView layout manager that reports vertical scrolling as unavailable, so the list
 * never scrolls itself.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(
    context: Context?
) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
