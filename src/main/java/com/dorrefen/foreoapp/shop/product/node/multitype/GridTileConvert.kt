/*
 * Shows a product node as a block of heading texts above a nested list of tile children, and hides
 * the whole row when no usable tile is left. render keeps only non-null "tile" children with a
 * non-blank image and passes that list to ProductNodeMultiTypeDelegate.filterGridChildrenData. It
 * then picks a horizontal, paged layout or a vertical one from the children's view_mode.
 * GridTileAdapter reads that orientation back from its RecyclerView's layout manager to choose
 * fonts, margins and placeholder shapes, so the layout manager must be set before the adapter
 * binds.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeDelegate
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator

class GridTileConvert : MultiTypeConvert() {
    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_grid_tile
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        // The filtered copy is mutable so the delegate call below can work on it; if children is
        // null, data stays null and the row is hidden.
        val data = item.children?.filter {
            it != null && it.type == "tile" && !it.image.isNullOrBlank()
        }?.toMutableList()

        // This runs before the emptiness check, so the check sees whatever list this call leaves
        // behind.
        ProductNodeMultiTypeDelegate.filterGridChildrenData(data)
        if (data.isNullOrEmpty()) {
            // VISIBLE is set again below because holders are reused; without it, a row hidden once
            // would stay hidden after a later bind with tiles.
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        with(holder){
            // Each of the three text views is hidden when its text is null or empty, so an empty
            // heading takes no space.
            setGone(R.id.tvSubheading, item.subheading.isNullOrEmpty())
            setText(R.id.tvSubheading, item.subheading)
            setGone(R.id.tvHeading, item.heading.isNullOrEmpty())
            setText(R.id.tvHeading, item.heading)
            setGone(R.id.tvText, item.text.isNullOrEmpty())
            setText(R.id.tvText, item.text)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val indicator = holder.getView<RecyclerViewIndicator>(R.id.rvIndicator)

        // 判断孩子节点中是否有media_quote或tile_b或celebrity_quote view_mode，如果有就横向滑动
        val hasHorizontalScrollView = item.children?.firstOrNull { childNode ->
            val viewMode = childNode?.classStyle?.view_mode
            // The scan covers all of item.children, not the filtered data. A matching child
            // dropped by the tile filter still switches the list to horizontal: children [image
            // tile, media_quote child without image] give one tile, shown horizontally.
            viewMode == "media_quote" || viewMode == "tile_b" || viewMode == "celebrity_quote"
        } != null

        // 根据是否有横向滑动来设置适配器和添加滚动辅助
        if (hasHorizontalScrollView) {
            // A second PagerSnapHelper attached to a RecyclerView that already has a fling
            // listener throws IllegalStateException, so a rebound view keeps its first snap
            // helper.
            if (recyclerView.onFlingListener == null) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(recyclerView)
            }
            indicator.setRecyclerView(recyclerView, 0)
            // With a single tile there is nothing to page through, so the indicator needs at least
            // two.
            indicator.setVisible(data.size > 1)
            // Returning false from canScrollVertically keeps this list from taking vertical drags.
            recyclerView.layoutManager =
                object : LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        } else {
            // The indicator is hidden explicitly because a reused holder may still show it from an
            // earlier horizontal bind.
            indicator.setVisible(false)
            recyclerView.layoutManager =
                object : LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
        }

        // The adapter gets its own ArrayList copy. The click handler still indexes data, which
        // holds the same items in the same order.
        val adapter = GridTileAdapter(ArrayList<NodeChildren?>(data))
        recyclerView.adapter = adapter

        // No header is added to this adapter, so position is also the index into data.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(data[position]?.linking, null)
        }

    }

    /**
     * Binds one tile. Layout choices depend on the orientation of the RecyclerView the adapter is
     * attached to.
     */
    private class GridTileAdapter(data: MutableList<NodeChildren?>) :
        BaseQuickAdapter<NodeChildren?, BaseViewHolder>(R.layout.product_node_multiitem_grid_tile_recycleview_item, data) {
        override fun convert(holder: BaseViewHolder, item: NodeChildren?) {
            // Tile holders are not handed back for reuse, so each bound view keeps the font and
            // margins set for it.
            holder.setIsRecyclable(false)
            item?.let { nodeChildren ->
                val textList = nodeChildren.text as? List<*>
                if (textList.isNullOrEmpty() && nodeChildren.image.isNullOrEmpty()) {
                    holder.itemView.setVisible(false)
                    return
                }

                val tvText = holder.getView<TextView>(R.id.tvText)
                val ivImage = holder.getView<ImageView>(R.id.ivImage)
                // This relies on render having set a LinearLayoutManager before this adapter
                // binds.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    tvText.typeface = ResourcesCompat.getFont(
                        context,
                        com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium
                    )
                    // Vertical tiles get a 20dp top margin and start-aligned text. Horizontal
                    // tiles get 50dp side margins and centred text.
                    ivImage.setMargin(0, DensityTool.dp2px(20f), 0, 0)
                    tvText.gravity = Gravity.START
                } else {
                    tvText.typeface = ResourcesCompat.getFont(
                        context,
                        com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_nexttltpro_regular
                    )
                    ivImage.setMargin(DensityTool.dp2px(50f), 0, DensityTool.dp2px(50f), 0)
                    tvText.gravity = Gravity.CENTER
                }
                holder.setGone(R.id.tvText, textList.isNullOrEmpty())
                holder.setGone(R.id.tvHeading, nodeChildren.heading.isNullOrEmpty())
                holder.setGone(R.id.ivImage, nodeChildren.image.isNullOrEmpty())

                // Only the first text entry is shown: text ["A", "B"] shows "A", and missing text
                // shows an empty string.
                val content = textList?.firstOrNull()?.toString() ?: ""
                holder.setText(R.id.tvText, content)
                holder.setText(R.id.tvHeading, nodeChildren.heading)

                // The placeholder follows orientation and shop type. Horizontal uses the 200_100
                // shapes, vertical the 375 shapes, each in e9e9e9 for DorrefenShop and 191919
                // otherwise.
                val drawable = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    if (ShopConfig.shopType == ShopType.DorrefenShop) R.drawable.shape_rect_size_200_100_solid_e9e9e9
                    else R.drawable.shape_rect_size_200_100_solid_191919
                } else {
                    if (ShopConfig.shopType == ShopType.DorrefenShop) R.drawable.shape_rect_size_375_solid_e9e9e9
                    else R.drawable.shape_rect_size_375_solid_191919
                }

                // One drawable serves as placeholder, error and fallback, so a loading image, a
                // failed load and a null URL all show the same shape.
                Glide.with(holder.itemView.context)
                    .load(nodeChildren.image)
                    .placeholder(drawable)
                    .error(drawable)
                    .fallback(drawable)
                    .into(holder.getView<ImageView>(R.id.ivImage))
            }
        }
    }
}
