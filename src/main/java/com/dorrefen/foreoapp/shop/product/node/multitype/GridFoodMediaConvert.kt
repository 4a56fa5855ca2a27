/*
 * Renders one product node as a vertical stack inside the item's LinearLayout. The stack holds a
 * heading block, one image card built from the first media tile, and web views for the node's text
 * and clean children. Each piece is wrapped in a SortNodeView with a sort key. The list is ordered
 * by that key, pieces with a null view are dropped, and the rest are added with margins that
 * depend on their type. If nothing is left, the whole item view is hidden.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemHeadingTitleViewBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemImageCardBinding
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.RecycleViewItemViewOnTouchListener
import com.dorrefen.foreoapp.shop.product.node.SortNodeView

class GridFoodMediaConvert : MultiTypeConvert() {

    override fun layoutId() = R.layout.product_node_multiitem_grid_food_media

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        val context = holder.itemView.context
        val density = context.resources.displayMetrics.density
        val root = holder.getView<LinearLayout>(R.id.itemRoot)
        // render runs again each time the holder is reused, so the old children must be removed
        // first or views from an earlier bind would pile up.
        root.removeAllViews()

        /**支持 `<p class="clean dark"></p>`*/
        val cssList = item.classStyle?.cssClass?.split(" ")
        // The class string is split on single spaces, so "clean dark" gives ["clean", "dark"] and
        // switches to a black background. A null class or one without "dark" leaves the background
        // transparent.
        if (cssList?.contains("dark") == true) {
            root.setBackgroundColor(context.getColor(R.color.color_000000))
        } else {
            root.setBackgroundColor(context.getColor(R.color.transparent))
        }

        // Each child's index in item.children becomes its sort key. Types other than text_tile and
        // clean map to null and are filtered out, so media_tile children are not rendered here but
        // by renderImageCard.
        val children: MutableList<SortNodeView>? =
            item.children?.mapIndexedTo(mutableListOf()) { pos, it: NodeChildren? ->
                when (it?.type) {
                    "text_tile" -> {
                        val view = renderWebView(holder, it.htmlContent, true)
                        SortNodeView(pos, view, "text_tile")
                    }
                    "clean" -> {
                        // Only the exact string "white-text small-margins" is wrapped in the div.
                        // The same classes in another order fall to the else branch and pass the
                        // raw text.
                        var html = if (it.classStyle?.cssClass == "white-text small-margins") {
                            """
                                <div class="clean white-text small-margins">${it.text}</div>
                            """.trimIndent()
                        } else {
                            it.text?.toString()
                        }
                        val view = renderWebView(holder, html, true)
                        SortNodeView(pos, view, "clean")
                    }
                    else -> {
                        null
                    }
                }
            }?.filterNotNull()?.toMutableList()

        val headView = renderHeadingTitleView(holder, item)
        // The heading gets key -1, so it sorts ahead of every child, because child indices start
        // at 0. For example, children [text_tile, media_tile, clean] give keys 0, 1 and 2. The
        // resulting order is heading, text, image card, clean.
        val sequences: MutableList<SortNodeView> = mutableListOf(
            SortNodeView(-1, headView, "heading"),
            SortNodeView(
                item.children?.indexOfFirst { it?.type == "media_tile" } ?: -1,
                renderImageCard(holder, item),
                "media_tile"
            )
        )
        children?.takeIf { it.isNotEmpty() }?.let { sequences.addAll(it) }

        // Sorting happens before filtering, so a missing heading or image card simply leaves a gap
        // in the keys.
        val list = sequences
            .sortedBy { it.sort }
            .filter { it.childView != null }

        val size = list.size
        if (size == 0) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            list.forEachIndexed { index, it ->
                val params = ViewGroup.MarginLayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                // Only heading and media_tile get side margins. The text_tile and clean web views
                // keep zero margins, apart from the last-item rule.
                when (it.type) {
                    "heading" -> {
                        params.marginStart = (20f * density).toInt()
                        params.marginEnd = (30f * density).toInt()
                        params.bottomMargin = (30f * density).toInt()
                    }
                    "media_tile" -> {
                        params.marginStart = (10f * density).toInt()
                        params.marginEnd = (10f * density).toInt()
                        params.bottomMargin = (20f * density).toInt()
                    }
                }
                // The last view always gets a 60dp bottom margin, which overrides its type's
                // value. At a density of 2.0 this is 120px.
                if (index == size - 1) {
                    params.bottomMargin = (60f * density).toInt()
                }
                root.addView(it.childView, params)
            }
        }
    }

    /**
     * 顶部的文字标题块
     */
    private fun renderHeadingTitleView(
        holder: BaseViewHolder,
        item: ProductNodeResource
    ): View? {

        // The method returns null only when subheading, heading and text are all blank, and render
        // then drops the heading. Otherwise each text view is shown only when its own value is not
        // blank.
        if (item.subheading.isNullOrBlank() && item.heading.isNullOrBlank() && item.text.isNullOrBlank()) {
            return null
        }

        // No parent is passed here, because render supplies the layout params when it adds the
        // view.
        val binding = ProductNodeMultiitemHeadingTitleViewBinding.inflate(
            LayoutInflater.from(holder.itemView.context)
        )
        binding.run {
            subheadingText.text = item.subheading
            headingText.text = item.heading
            descText.text = item.text

            subheadingText.visibility = if (item.subheading.isNullOrBlank()) GONE else VISIBLE
            headingText.visibility = if (item.heading.isNullOrBlank()) GONE else VISIBLE
            descText.visibility = if (item.text.isNullOrBlank()) GONE else VISIBLE
        }
        return binding.root
    }

    private fun renderImageCard(holder: BaseViewHolder, item: ProductNodeResource): View? {
        val children = item.children?.filter {
            it?.type == "media_tile"
        }?.filterNotNull()
        // Without any media_tile child there is no card. Only the first non-null media tile is
        // used, and any later ones are ignored.
        if (children.isNullOrEmpty()) return null

        val media = children.firstOrNull()

        val binding = ProductNodeMultiitemImageCardBinding.inflate(
            LayoutInflater.from(holder.itemView.context)
        )
        binding.run {
            loadImage(cardImage, media?.image)
            headingText.text = media?.text?.toString()

            webText.setOnTouchListener(
                RecycleViewItemViewOnTouchListener(holder.itemView)
            )
            loadHtmlString(
                binding.webText,
                media?.htmlContent,
                true
            )
        }
        return binding.root
    }
}
