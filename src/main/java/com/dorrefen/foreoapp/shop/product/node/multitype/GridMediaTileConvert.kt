/*
 * Renders a product node as a horizontal row of text tiles built by hand from the node's children.
 * render calls renderMedia, renderText and renderMore only when children exist, and otherwise
 * hides the whole item. renderText keeps only children of type "tile", clears the row and inflates
 * one fixed-width view per tile through createTileItemView. It then hides the row, the spacer and
 * the more link when no tiles are left. renderMore underlines the more link and makes the whole
 * item clickable only when the node's link is available.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.utils.DensityTool

internal class GridMediaTileConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_grid_media_tile
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String) {
        // The holder is marked non-recyclable, so RecyclerView won't reuse it for another item
        // while it holds these tile views and listeners.
        holder.setIsRecyclable(false)
        item.children?.let {
            renderMedia(holder, item)
            renderText(holder, item)
            renderMore(holder, item)
        } ?: run {
            holder.itemView.setGoneAndClearWidthAndHeight()
            return
        }
    }

    private fun renderMore(holder: BaseViewHolder, item: ProductNodeResource) {
        holder.getView<TextView>(R.id.tvMore)?.apply {
            // Assigning flags replaces every other paint flag, which is why anti-aliasing is
            // turned back on on the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            if (item.linking?.linkingAvailable() == true) {
                holder.itemView.setOnClickListener {
                    onItemClick(item.linking, null)
                }
            } else {
                holder.itemView.setOnClickListener(null)
            }
        }
    }


    private fun renderText(holder: BaseViewHolder, item: ProductNodeResource) {
        val children = item.children?.filter { it?.type == "tile" }?.toMutableList()
        // This is null only when the node has no children, and render already hides the item in
        // that case.
        if (children == null) {
            holder.setGone(R.id.horizontalScrollView, true)
            holder.setGone(R.id.tvMore, true)
            holder.setGone(R.id.bottomSpace, true)
            return
        }
        val view = holder.getView<LinearLayout>(R.id.listView)
        // Removes tiles left from an earlier bind before the new ones are added.
        view.removeAllViews();
        children.forEachIndexed { index, nodeChildren ->
            if (nodeChildren != null) {
                view.addView(createTileItemView(index, children.size, nodeChildren, view))
            }
        }
        holder.setGone(R.id.horizontalScrollView, children?.isEmpty() == true)
        holder.setGone(R.id.bottomSpace, children?.isEmpty() == true)
        holder.setGone(
            R.id.tvMore,
            children?.isEmpty() == true || item.linking?.linkingAvailable() != true
        )
    }

    private fun createTileItemView(
        index: Int,
        size: Int,
        it: NodeChildren,
        listView: LinearLayout
    ): View {
        val view = LayoutInflater.from(listView.context).inflate(
            R.layout.product_node_multiitem_grid_media_tile_recycleview_item,
            listView,
            false
        )
        val params = LinearLayout.LayoutParams(
            DensityTool.dp2px(250f),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = DensityTool.dp2px(10f)
        params.topMargin = DensityTool.dp2px(30f)
        // Example with three tiles: tiles 0 and 1 get a 50dp right margin and tile 2 gets 10dp, so
        // neighbouring tiles sit 60dp apart (50dp right plus 10dp left).
        if (index == size - 1) {
            params.rightMargin = DensityTool.dp2px(10f)
        } else {
            params.rightMargin = DensityTool.dp2px(50f)
        }
        params.bottomMargin = 0
        view.layoutParams = params
        view.findViewById<TextView>(R.id.tvHeading).text = it.heading
        (it.text as? List<*>)?.let {
            view.findViewById<TextView>(R.id.tvText0).text = it.getOrNull(0)?.toString()
            view.findViewById<TextView>(R.id.tvText1).text =
                htmlFromSafe(it.getOrNull(1)?.toString() ?: "")
        }
        return view
    }
}
