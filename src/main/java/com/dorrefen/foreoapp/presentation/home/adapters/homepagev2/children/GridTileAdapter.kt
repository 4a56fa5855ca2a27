/*
 * Binds grid tiles, each with an optional heading, text and image. Tiles with neither text nor
 * image are hidden. Styling follows the orientation of the host RecyclerView's
 * LinearLayoutManager. A vertical list gets left-aligned text in a medium font and a 20dp top
 * margin on the image. A horizontal list gets centred text in a regular font, 50dp side margins on
 * the image, and its own placeholder background.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class GridTileAdapter(list: MutableList<HomePageChildren>) :
    BaseQuickAdapter<HomePageChildren, BaseViewHolder>(R.layout.homepage_multiitem_grid_tile_recycleview_item, list) {
    override fun convert(holder: BaseViewHolder, item: HomePageChildren) {
        holder.setIsRecyclable(false)
        // Hides the whole row and skips all other binding.
        if (item?.text.isNullOrBlank() && item?.image.isNullOrBlank()) {
            holder.itemView.setVisible(false)
            return
        }
        val tvText = holder.getView<TextView>(R.id.tvText)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        tvText.let { textView ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                textView.typeface = ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium)
                ivImage.setMargin(0, DensityUtils.dp2px(20), 0, 0)
                textView.gravity = Gravity.LEFT
            } else {
                textView.typeface = ResourcesCompat.getFont(context, R.font.avenir_nexttltpro_regular)
                ivImage.setMargin(DensityUtils.dp2px(50), DensityUtils.dp2px(20), DensityUtils.dp2px(50), 0)
                textView.gravity = Gravity.CENTER
            }
        }

        // Each part is hidden with setGone when its value is null or blank.
        holder.setGone(R.id.tvText, item?.text.isNullOrBlank())
        holder.setGone(R.id.tvHeading, item?.heading.isNullOrBlank())
        holder.setGone(R.id.ivImage, item?.image.isNullOrBlank())
        // Text is assigned only when non-null. Blank text is still assigned, but its view is gone.
        item?.text?.let { holder.getView<TextView>(R.id.tvText).text = it }
        item?.heading?.let { holder.getView<TextView>(R.id.tvHeading).text = it }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Horizontal lists use the grid-title background. Vertical lists use the default home-page
        // background.
        val defaultBg = if (layoutManager.orientation == RecyclerView.HORIZONTAL)
            R.drawable.shape_homepage_default_bg_grid_title else R.drawable.shape_homepage_default_bg
        // The fallback drawable covers a null image URL, and error covers a failed load.
        Glide.with(holder.itemView.context)
            .load(item?.image)
            .placeholder(defaultBg)
            .error(defaultBg)
            .fallback(defaultBg)
            .into(holder.getView<ImageView>(R.id.ivImage))
    }
}
