/*
 * Renders a product node as a set of tiles inside the itemList LinearLayout, with an optional
 * heading and subheading above them. Each non-null child of type "tile" gets its own inflated view
 * holding an image, a heading and an HTML body. render clears itemList before adding anything, so
 * a recycled holder does not pile up old tiles. If there are no tiles, the whole item is hidden
 * and render returns early. Tile sizes and margins are given in dp and converted with the display
 * density.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemSwiperImageTextChildViewBinding
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.RecycleViewItemViewOnTouchListener

class SwiperImageTextConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_swiper_image_text
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        //密度计算
        val scale = holder.itemView.context.resources.displayMetrics.density

        // The subheading is shown in uppercase, and its view is gone when the value is null or
        // blank.
        holder.getViewOrNull<TextView>(R.id.subheadingText)?.let {
            it.text = item.subheading?.uppercase()
            it.visibility = if (item.subheading.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        holder.getViewOrNull<TextView>(R.id.headingText)?.let {
            it.text = item.heading
            it.visibility = if (item.heading.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        val itemList = holder.getView<LinearLayout>(R.id.itemList)
        itemList.removeAllViews()


        // The type filter runs before the null filter, so null entries are dropped either way. A
        // null children list gives a null result, which the size check counts as zero.
        val itemDataList = item.children?.filter { it?.type == "tile" }?.filterNotNull()
        if ((itemDataList?.size ?: 0) == 0) {
            holder.itemView.visibility = View.GONE
            return
        }
        // Visibility is reset here because a recycled holder may have been hidden by an earlier
        // node with no tiles.
        holder.itemView.visibility = View.VISIBLE

        // At density 2, each tile is 630px wide. Only the first tile gets a 20px left margin, and
        // every tile gets a 20px right margin and a 120px bottom margin, so neighbouring tiles sit
        // 10dp apart.
        itemDataList?.forEachIndexed { index, childNode ->
            val params = ViewGroup.MarginLayoutParams(
                (315 * scale).toInt(),
                MATCH_PARENT
            )
            params.leftMargin = if (index == 0) (10 * scale).toInt() else 0
            params.rightMargin = (10 * scale).toInt()
            params.bottomMargin = (60 * scale).toInt()
            itemList.addView(renderSwiperChildView(holder, childNode), params)
        }
    }

    private fun renderSwiperChildView(holder: BaseViewHolder, childrenNode: NodeChildren): View {
        val binding = ProductNodeMultiitemSwiperImageTextChildViewBinding.inflate(
            LayoutInflater.from(holder.itemView.context)
        )

        loadImage(binding.tileImage, childrenNode.image)

        binding.headingText.text = childrenNode.heading

        binding.webText.setOnTouchListener(RecycleViewItemViewOnTouchListener(holder.itemView))
        // text_html is used when present, and htmlContent is the fallback.
        loadHtmlString(binding.webText, childrenNode.text_html ?: childrenNode.htmlContent, true)

        return binding.root
    }
}
