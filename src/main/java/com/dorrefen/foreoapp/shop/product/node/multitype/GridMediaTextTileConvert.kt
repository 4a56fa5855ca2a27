/*
 * Lays out one product node as a vertical stack of views inside the item's root layout: one web
 * layout per text tile, a media view and a tile list view. It orders them by their position among
 * the node's children, drops empty ones and hides the item if nothing remains. Margins depend on
 * each view's type, on its position, and on whether any text or tile view is present.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.SortNodeView

class GridMediaTextTileConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_grid_media_text_tile
    }

    override fun render(
        holder: BaseViewHolder,
        item: ProductNodeResource,
        eventName: String?,
    ) {
        val density = holder.itemView.context.resources.displayMetrics.density
        val root = holder.getView<LinearLayout>(R.id.itemRootView)
        root.removeAllViews()
        // Each text tile keeps its own child index, so text views can sit anywhere between the
        // media and tile views.
        val webviewIndex = item.children?.mapIndexedNotNull { index, node ->
            if (node?.type == "text_tile") {
                SortNodeView(
                    index,
                    renderWebLayout(holder, item, node.htmlContent),
                    "text_tile")
            } else {
                null
            }
        }
        val mediaView =
            renderMediaRecycleview(holder, item)
        val mediaIndex = item.children?.indexOfFirst {
            it?.type == "media_tile"
        } ?: -1
        val tileView =
            renderTileListView(holder, item)
        val tileIndex = item.children?.indexOfFirst {
            it?.type == "tile"
        } ?: -1
        val views = mutableListOf(
            SortNodeView(mediaIndex, mediaView, "media_tile"),
            SortNodeView(tileIndex, tileView, "tile"),
        )
        webviewIndex?.takeIf { it.isNotEmpty() }?.let { views.addAll(it) }
        // `sortedBy` is stable, and null views are removed only after sorting.
        val orderViews = views.sortedBy { it.sort }.filter { it.childView != null }
        val lastItemIndex = orderViews.size - 1
        // True when at least one text tile or tile view survives filtering. With media only, every
        // bottom margin is 0.
        val videoOrTile = orderViews.firstOrNull { it.type == "text_tile" || it.type == "tile" } != null
        if (orderViews.size == 0) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            orderViews.forEachIndexed { index, sortNodeView ->
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                layoutParams.apply {
                    // Views other than the last get 20dp below media and 30dp below other views. A
                    // last view that is not media gets 80dp, and a last media view gets 0. For
                    // example, at a density of 3 with [media_tile, tile], the media view gets 60px
                    // and the tile gets 240px.
                    bottomMargin = if (videoOrTile && index != lastItemIndex) {
                        ((if (sortNodeView.type == "media_tile") 20 else 30) * density).toInt()
                    } else if (videoOrTile && index == lastItemIndex && sortNodeView.type != "media_tile") {
                        (80 * density).toInt()
                    } else {
                        0
                    }
                }
                // Text tile views get no side margins, while media views are inset 10dp and tile
                // views 20dp.
                when (sortNodeView.type) {
                    "media_tile" -> {
                        layoutParams.apply {
                            marginStart = (density * 10).toInt()
                            marginEnd = (density * 10).toInt()
                        }
                    }
                    "tile" -> {
                        layoutParams.apply {
                            marginStart = (density * 20).toInt()
                            marginEnd = (density * 20).toInt()
                        }
                    }
                }
                root.addView(sortNodeView.childView, layoutParams)
            }
        }
    }
}
