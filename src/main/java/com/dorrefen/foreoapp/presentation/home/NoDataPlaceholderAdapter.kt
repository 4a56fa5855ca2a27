/*
 * Binds a list of drawable resource IDs to placeholder image rows, one image per item.
 */
package com.dorrefen.foreoapp.presentation.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R

class NoDataPlaceholderAdapter(data: MutableList<Int>, layoutResId: Int) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        // Each item is used as the image resource for the row's placeholder view.
        holder.getView<ImageView>(R.id.iv_no_data_place_holder).setImageResource(item)
    }
}
