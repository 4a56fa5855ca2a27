/*
 * Vertical, non-reversed list manager for product nodes that reports it cannot scroll vertically,
 * so scroll gestures are not consumed by the list.
 */
package com.dorrefen.foreoapp.shop.product.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductNodeLayoutManager(activity: ProductDetailsActivityV3) : LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
{
    override fun canScrollVertically(): Boolean
    {
        return false
    }
}
