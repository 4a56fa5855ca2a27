/*
 * Vertical list manager for reviews that reports no vertical scrolling, so the list does not
 * scroll itself.
 */
package com.dorrefen.foreoapp.shop.product.details

import androidx.recyclerview.widget.LinearLayoutManager

class NewReviewsLayoutManager(activity: ProductDetailsActivityV3)
    : LinearLayoutManager(activity)
{

    override fun canScrollVertically(): Boolean
    {
        return false
    }
}
