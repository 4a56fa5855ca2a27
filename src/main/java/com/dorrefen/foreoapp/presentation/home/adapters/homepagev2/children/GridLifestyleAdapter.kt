/*
 * Binds lifestyle grid items to a subheading, a heading and a body text view. Each view is hidden
 * when its value is null, empty or whitespace only.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.presentation.R

class GridLifestyleAdapter(
    list: MutableList<HomePageChildren>,
) :
    BaseQuickAdapter<HomePageChildren, BaseViewHolder>(
        R.layout.homepage_multiitem_grid_lifestyle_recycleview_item,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: HomePageChildren) {
        // The subheading and heading are written only when non-null, so a recycled view may keep
        // old text. The setGone calls below hide those views in that case.
        item?.subheading?.let { holder.getView<TextView>(R.id.tvSubheading).text = it }

        item?.heading?.let { holder.getView<TextView>(R.id.tvHeading).text = it }

        holder.apply {
            setText(R.id.tvText, item?.text)
            setGone(R.id.tvSubheading, item?.subheading.isNullOrBlank())
            setGone(R.id.tvHeading, item?.heading.isNullOrBlank())
            // isNullOrBlank also hides whitespace-only strings, unlike the isNullOrEmpty checks in
            // GridFeaturedAdapter.
            setGone(R.id.tvText, item?.text.isNullOrBlank())
        }
    }
}
