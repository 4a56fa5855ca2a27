/*
 * Shows each carousel item as a single image. The base adapter inflates the grid carousel row
 * layout for every item and calls convert, which loads the item's image URL into ivImage with
 * Glide.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.presentation.R

class GridCarouselAdapter(
    list: MutableList<HomePageChildren>,
) :
    BaseQuickAdapter<HomePageChildren, BaseViewHolder>(
        R.layout.homepage_multiitem_grid_carousel_recycleview_item,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: HomePageChildren) {
        // The same default background drawable is shown while the image loads and when loading
        // fails.
        Glide.with(holder.itemView.context)
            .load(item?.image)
            .placeholder(R.drawable.shape_homepage_default_bg)
            .error(R.drawable.shape_homepage_default_bg)
            .into(holder.getView<ImageView>(R.id.ivImage))
    }
}
