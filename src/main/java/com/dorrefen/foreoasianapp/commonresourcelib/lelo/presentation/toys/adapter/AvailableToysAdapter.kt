/*
 * Binds ToySeriesItem entries into item_available_toys rows, showing the title and an image loaded
 * by Glide. The connect and buy-now buttons are registered as child click views, so taps on them
 * reach the adapter's child click listener.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ToySeriesItem

class AvailableToysAdapter(list: MutableList<ToySeriesItem>) :
    BaseQuickAdapter<ToySeriesItem, BaseViewHolder>(
        R.layout.item_available_toys,
        data = list
    ) {

    init {
        addChildClickViewIds(
            R.id.available_toy_connect_btn,
            R.id.available_toy_buy_now
        )
    }

    override fun convert(holder: BaseViewHolder, item: ToySeriesItem) {
        holder.setText(R.id.available_toy_name, item.title)
        Glide.with(context).load(item.image)
            .into(holder.getView<ImageView>(R.id.available_toy_image))
        // The buy-now row is hidden when buyBowUrl is null, empty or whitespace only, and shown
        // otherwise.
        holder.setGone(R.id.ll_buy_now, item.buyBowUrl.isNullOrBlank())
    }
}
