/*
 * Renders a text node as a single HTML layout inside itemRootView. The HTML source depends on
 * item.type: "clean" reads text, "text_tile" reads htmlContent, and any other type passes null to
 * renderWebLayout. When renderWebLayout returns null, the item is hidden. For food supplements,
 * the background is also set from the node's CSS classes.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.widget.LinearLayout
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert

class TextConvert(private val isFoodSupplements: Boolean = false) : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_text
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        //密度计算
        val context = holder.itemView.context
        val scale = context.resources.displayMetrics.density

        val itemRootView = holder.getView<LinearLayout>(R.id.itemRootView)
        itemRootView.removeAllViews()

        // Splitting on single spaces means only an exact "dark" token matches. A class such as
        // "dark-mode" leaves the background transparent.
        val cssClass = item.classStyle?.cssClass?.split(" ")
        if (isFoodSupplements) {
            if (cssClass?.contains("dark") == true)
                itemRootView.setBackgroundColor(context.getColor(R.color.color_000000))
            else
                itemRootView.setBackgroundColor(context.getColor(R.color.transparent))
        }

        //正常渲染
        val htmlString = when (item.type) {
            "clean" -> item.text
            "text_tile" -> item.htmlContent
            else -> null
        }
        val webViewLayout = renderWebLayout(holder, item, htmlString, isFoodSupplements)
        if (webViewLayout == null) {
            holder.itemView.visibility = View.GONE
            return
        }
        // Visibility is restored here because a recycled holder may still be hidden from an
        // earlier bind.
        holder.itemView.visibility = View.VISIBLE

        itemRootView.addView(
            webViewLayout,
            ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // A "clean" node gets a 60dp bottom margin, or no margin at all when the next node
                // carries the "faq-cta" class. Every other type gets 30dp. At density 3 that is
                // 180px versus 90px.
                bottomMargin = if (item.type == "clean") {
                    val cssClass = nextNode?.classStyle?.cssClass?.split(" ")
                    if (cssClass?.contains("faq-cta") == true) 0 else (60 * scale).toInt()
                } else {
                    (30 * scale).toInt()
                }
            }
        )
    }

}
