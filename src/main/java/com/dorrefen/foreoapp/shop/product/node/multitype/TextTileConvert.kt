/*
 * Renders a product node's htmlContent in a WebView and hides the item when that content is null
 * or empty. render loads the HTML and gives the WebView a RecycleViewItemViewOnTouchListener built
 * with the item view. It then sets the visibility and calls renderMore, which underlines the more
 * link. renderMore shows that link and makes the whole item clickable only when the node's link is
 * available.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.graphics.Paint
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.RecycleViewItemViewOnTouchListener
import com.dorrefen.foreoapp.shop.utils.loadHtml

internal class TextTileConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_text_tile
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        holder.setIsRecyclable(false)
        // The layout must contain this WebView, because the !! throws if it is missing.
        val webView = holder.getView<WebView>(R.id.tvTextWebView)!!
        webView.setOnTouchListener(RecycleViewItemViewOnTouchListener(holder.itemView))
        webView.loadHtml(item.htmlContent)

        // Visibility follows htmlContent, which is where the content comes from. Empty content
        // hides the item.
        holder.setGone(R.id.tvTextWebView, item.htmlContent.isNullOrEmpty())
        holder.itemView.isVisible = !item.htmlContent.isNullOrEmpty()
        renderMore(holder, item)
    }


    private fun renderMore(holder: BaseViewHolder, item: ProductNodeResource) {
        holder.getView<TextView>(R.id.tvMore)?.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            if (item.linking?.linkingAvailable() == true) {
                holder.itemView.setOnClickListener {
                    onItemClick(item.linking, null)
                }
                isVisible = true
            } else {
                // Clears any click listener that an earlier render left on the item view.
                holder.itemView.setOnClickListener(null)
                isVisible = false
            }
        }
    }


}
