/*
 * Binds Category entries to rows of homefragment_render_category_list_item through
 * BaseQuickAdapter, which inflates the layout and calls convert for each row. convert writes the
 * title and description into AutoScalingTextView fields. It then loads imageUrl with Glide,
 * center-cropped, and shows a placeholder drawable while the image loads.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.categories.model.Category

class HomeCategoryListAdapter(var list: MutableList<Category>?) :
    BaseQuickAdapter<Category, BaseViewHolder>(
        R.layout.homefragment_render_category_list_item,
        list
    ) {

    override fun convert(holder: BaseViewHolder, category: Category) {
        holder.itemView.findViewById<AutoScalingTextView>(R.id.title).text = category.title
        holder.itemView.findViewById<AutoScalingTextView>(R.id.description).text =
            category.description
        // Glide.with takes the adapter's context property from BaseQuickAdapter, not the row view.
        Glide.with(context)
            .load(category.imageUrl)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(com.dorrefen.foreoapp.shop.R.drawable.image_placeholder_with_bg)
            )
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.categoryImage))

    }

}
