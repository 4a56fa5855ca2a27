/*
 * Gives each grid featured position one of two view type ids. Both ids map to the same row layout,
 * so only the id separates a lone item from paired ones.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.presentation.R

class GridFeaturedMultiTypeDelegate : BaseMultiTypeDelegate<HomePageChildren>() {

    companion object {
        val TYPE_SINGLE = 1001
        val TYPE_BOTH = 1002
    }

    init {
        addItemType(
            TYPE_SINGLE,
            R.layout.homepage_multiitem_grid_featured_recycleview_item1
        )
        // TYPE_BOTH reuses the layout of TYPE_SINGLE.
        addItemType(
            TYPE_BOTH,
            R.layout.homepage_multiitem_grid_featured_recycleview_item1
        )
    }

    // A lone item, or the last item of an odd-sized list, is shown as single.
    override fun getItemType(data: List<HomePageChildren>, position: Int): Int {
        return if (data.size == 1) {
            TYPE_SINGLE
        } else {
            // With 5 items, position 4 is last and even, so it is single. With 4 items, the last
            // position 3 is odd, so every item gets TYPE_BOTH.
            if (position == data.size - 1 && position % 2 == 0) {
                TYPE_SINGLE
            } else {
                TYPE_BOTH
            }
        }
    }


}
