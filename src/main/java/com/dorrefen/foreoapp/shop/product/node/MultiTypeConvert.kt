/*
 * Base for product-detail node renderers: subclasses supply a layout and a render step, and use
 * the shared helpers here to build child views for media grids, expandable tile lists, HTML blocks
 * with an optional learn-more link, and images with placeholders. Each view builder inflates a
 * fresh binding from the holder's context and returns its root, or null when the node has nothing
 * to show, so the caller decides where to attach it. Media adapters are cached per row view and
 * web views are recorded as they load, so managerVideoPlay, pauseVideo and release can reach them
 * later. Clicks on linked items go through onItemClick, which turns a node link into a Bundle for
 * the callback registered with setOnItemClickCallback.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopType
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.NodeLinking
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemLearnMoreBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemMediaRecycleviewBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemTextBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemTileListviewBinding
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemWebviewBinding
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.PreventFastClickUtil
import com.dorrefen.foreoapp.shop.utils.loadHtml
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.setCustomClient

abstract class MultiTypeConvert {

    /**
     * Set by setOnItemClickCallback; while it is null, onItemClick still runs its checks but
     * delivers nothing.
     */
    private var onItemClickBlock: ((Bundle, sourceEvent: String?, eventParams: Pair<String, Bundle>?) -> Unit)? =
        null
    /**
     * Passed to every media adapter and web load, and picks the placeholder colour in loadImage;
     * it is read at call time, so set it before rendering.
     */
    var themeStyle: ThemeStyle? = null
    /**
     * Keyed by the row's itemView, so a recycled row holds at most one adapter (see putAdapter).
     */
    private val cacheMediaMultiTypeAdapterMap: ArrayMap<View, MediaMultiTypeAdapter> by lazy {
        ArrayMap()
    }
    /**
     * Every WebView that has loaded non-blank HTML, kept so release can tear each one down.
     */
    private val webviewCacheList by lazy {
        mutableListOf<WebView>()
    }

    var prevNode: ProductNodeResource? = null
    var nextNode: ProductNodeResource? = null

    /**
     * Subclasses name their layout resource and fill a bound holder; render's eventName defaults
     * to null, and overrides inherit that default.
     */
    abstract fun layoutId(): Int
    abstract fun render(
        holder: BaseViewHolder, item: ProductNodeResource, eventName: String? = null
    )

    fun onItemClick(linking: NodeLinking?, source: String? = null, eventParams: Pair<String, Bundle>? = null) {
        // The debounce check runs before the null check, so it is consulted even when there is no
        // link.
        if (PreventFastClickUtil.isFastDoubleClick()) {
            return
        }
        Log.d("onItemClick", GsonUtil.toJsonString(linking).toString())
        if (linking == null) return
        val linkPair = linking.getLinkPair()
        // 将 Pair 转换为 Bundle
        val processedBundle: Bundle = linkPair?.let { bundleOf("${it.first}" to it.second) } ?: Bundle()
        // The callback fires only when getLinkPair returns a pair: its first part, as a string,
        // becomes the single key and its second part the value, so the bundle is never empty in
        // that case.
        if (!processedBundle.isEmpty) {
            onItemClickBlock?.invoke(processedBundle, source, eventParams)
        }
    }


    fun setOnItemClickCallback(block: ((Bundle, sourceEvent: String?, eventParams: Pair<String, Bundle>?) -> Unit)) {
        onItemClickBlock = block
    }

    fun renderMediaRecycleview(
        holder: BaseViewHolder, item: ProductNodeResource
    ): View? {
        // Nulls and any child whose type is not media_tile are dropped; a node with no such child
        // yields no view at all.
        val children = item.children?.filter {
            it?.type == "media_tile"
        }?.filterNotNull()
        if (children?.isNotEmpty() != true) return null
        val adapter = MediaMultiTypeAdapter(themeStyle, children.toMutableList())
        val layoutManager = MediaGridLayoutManager(holder.itemView.context).apply {
            spanSizeLookup = MediaSpanSizeLookup(adapter)
        }
        val density =
            holder.itemView.context.resources.getDisplayMetrics().density
        val binding = ProductNodeMultiitemMediaRecycleviewBinding.inflate(
            LayoutInflater.from(
                holder.itemView.context
            )
        )
        // Registered before the list is wired, so a row rebound with new data releases the adapter
        // it held before.
        putAdapter(holder.itemView, adapter)
        // The listener is handed the enclosing row view, as renderWebView also does for its web
        // view.
        binding.mediaRecyclerView.setOnTouchListener(RecycleViewItemViewOnTouchListener(holder.itemView))
        binding.mediaRecyclerView.setLayoutManager(layoutManager)
        binding.mediaRecyclerView.setAdapter(adapter)
        // The decoration gets the same layout manager that owns the span lookup, plus the screen
        // density.
        binding.mediaRecyclerView.addItemDecoration(MediaItemDecoration(density, layoutManager))
        return binding.root
    }

    fun renderTileListView(
        holder: BaseViewHolder, item: ProductNodeResource
    ): View? {
        // Only tile children with a non-blank heading get a row; the heading is the part the user
        // taps to expand.
        val children = item.children?.filter {
            it?.type == "tile" && it.heading?.isNotBlank() == true
        }?.filterNotNull()
        if (children?.isNotEmpty() != true) return null
        val size = children.size
        val binding = ProductNodeMultiitemTileListviewBinding.inflate(
            LayoutInflater.from(
                holder.itemView.context
            )
        )
        // Clears any children the inflated layout carries, so only the generated tiles remain.
        binding.tileHeadingListView.removeAllViews()
        children.forEachIndexed { index, childrenNode ->
            val view = renderTileItemView(holder.itemView.context, childrenNode)
            // Full width, wrap-content height. Gaps go below every tile but the last: with three
            // tiles at density 2.0 the first two get 40 px bottom margins and the third gets 0.
            val columnLayoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                if (index == size - 1) {
                    bottomMargin = 0
                } else {
                    bottomMargin =
                        (20 * holder.itemView.context.resources.displayMetrics.density).toInt()
                }
            }
            binding.tileHeadingListView.addView(view, columnLayoutParams)
        }
        return binding.root
    }

    private fun renderTileItemView(
        context: Context,
        childrenNode: NodeChildren
    ): View {
        val tileHeadingItemBinding =
            ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        tileHeadingItemBinding.tvHeading.text = childrenNode.heading

        // text may be a list of up to two entries: an optional plain subtitle and an HTML body
        val textList = childrenNode.text as? List<*>
        // A text that is not a list, or a list longer than two, sets neither field and leaves the
        // layout's defaults; with two entries a blank subtitle is hidden rather than shown empty.
        when (textList?.size) {
            0 -> {
                tileHeadingItemBinding.tvText0.visibility = View.GONE
                tileHeadingItemBinding.tvText1.text = ""
            }

            1 -> {
                tileHeadingItemBinding.tvText0.visibility = View.GONE
                tileHeadingItemBinding.tvText1.text = htmlFromSafe(textList.firstOrNull()?.toString().orEmpty())
            }

            2 -> {
                val firstText = textList.firstOrNull()?.toString().orEmpty()
                tileHeadingItemBinding.tvText0.visibility =
                    if (firstText.isNotBlank()) View.VISIBLE else View.GONE
                tileHeadingItemBinding.tvText0.text = firstText
                tileHeadingItemBinding.tvText1.text =
                    htmlFromSafe(textList.getOrNull(1)?.toString().orEmpty())
            }
        }
        // Tapping anywhere on the tile shows or hides the body and flips the selected state of
        // imgUnfold alongside it.
        tileHeadingItemBinding.root.setOnClickListener {
            tileHeadingItemBinding.tvText1.visibility =
                if (tileHeadingItemBinding.tvText1.isVisible) View.GONE else View.VISIBLE
            tileHeadingItemBinding.imgUnfold.isSelected = !tileHeadingItemBinding.imgUnfold.isSelected
        }
        return tileHeadingItemBinding.root
    }

    fun renderWebLayout(
        holder: BaseViewHolder, node: ProductNodeResource, htmlText: String? = null,
        isFoodSupplements: Boolean = false
    ): View? {
        // Blank HTML yields no view, so no learn-more link is built and the row's click listener
        // is left as it was.
        if (htmlText.isNullOrBlank()) return null
        // 调用 renderWebView 创建 WebView
        val htmlView = SortNodeView(
            sort = 0,
            type = "htmlText",
            childView = renderWebView(holder, htmlText, isFoodSupplements)
        )

        var linking: NodeLinking? = null
        // A text_tile node uses only its own link; any other node falls back to the link of its
        // first text_tile child when it has none of its own.
        linking = if (node.type == "text_tile") {
            node.linking
        } else {
            node.linking
                ?: node.children?.firstOrNull { it?.type == "text_tile" }?.linking
        }

        // Building this view also sets or clears the row's click listener, as a side effect of
        // renderLearnMore.
        val learnMoreView = SortNodeView(
            sort = 1,
            type = "learn_more",
            childView = renderLearnMore(holder, linking = linking)
        )
        // The sort values put the HTML above the learn-more link. Views that are null are dropped
        // before layout.
        val combinedList = listOf(htmlView, learnMoreView).sortedBy { it.sort }
            .filter { it.childView != null }
        // The HTML entry is required; without it the learn-more link alone is not shown.
        val htmlTextView = combinedList.firstOrNull { it.type == "htmlText" }
        if (htmlTextView != null) {
            val binding = ProductNodeMultiitemTextBinding.inflate(
                LayoutInflater.from(
                    holder.itemView.context
                )
            )
            val density = holder.itemView.context.resources.displayMetrics.density
            binding.itemRootView.removeAllViews()
            combinedList.forEach {
                // HTML fills the width with no margins; the link is indented 30 dp and placed 20
                // dp below, for example 90 and 60 px at density 3.0.
                val linearLayoutParams = ViewGroup.MarginLayoutParams(
                    -1, -2
                ).apply {
                    if (it.type == "learn_more") {
                        marginStart = (30 * density).toInt()
                        topMargin = (20 * density).toInt()
                    }
                }
                binding.itemRootView.addView(
                    it.childView, linearLayoutParams
                )
            }
            return binding.root
        } else {
            return null
        }
    }

    fun loadHtmlString(webView: WebView?, htmlText: String?, isFoodSupplements: Boolean = false) {
        webView ?: return
        // Hidden first, so a recycled view given blank text stays hidden instead of showing its
        // last page.
        webView.isVisible = false
        if (htmlText.isNullOrBlank()) return
        webView.isVisible = true
        // Each WebView is recorded once however many times it reloads, so release destroys it
        // once.
        if (webviewCacheList.contains(webView).not()) {
            webviewCacheList.add(webView)
        }
        // Both markers must appear; such HTML goes through getJsNodeHtml and setCustomClient with
        // the theme instead of the loadHtml path.
        if (htmlText.contains("<script>") && htmlText.contains("function(")) {
            webView.loadString(getJsNodeHtml(htmlText))
            setCustomClient(webView, themeStyle)
        } else {
            // The template key passed to loadHtml depends only on isFoodSupplements.
            webView.loadHtml(htmlText, if (isFoodSupplements) "product_detail_food" else "product_detail",
                themeStyle
            )
        }
    }

    fun renderWebView(
        holder: BaseViewHolder, htmlText: String?, isFoodSupplements: Boolean = false
    ): View? {
        // Returns null for blank HTML; otherwise the web view has already been given its content
        // when the root is returned.
        if (htmlText.isNullOrBlank()) return null
        // 创建 WebView
        val binding = ProductNodeMultiitemWebviewBinding.inflate(
            LayoutInflater.from(
                holder.itemView.context
            )
        )
        binding.tvTextWebView.setOnTouchListener(RecycleViewItemViewOnTouchListener(holder.itemView))
        loadHtmlString(binding.tvTextWebView, htmlText, isFoodSupplements)
        return binding.root

    }

    fun loadImage(
        imageView: ImageView?, image: String? = null
    ): ImageViewTarget<Drawable>? {
        // The placeholder is chosen by the theme's shop type and also serves as the error image,
        // so a failed load looks the same as one still in progress.
        val placeholder = imageView?.let {
            ResourcesCompat.getDrawable(
                it.context.resources,
                if (themeStyle.shopType == ShopType.DorrefenShop) R.drawable.shape_rect_size_375_solid_e9e9e9 else R.drawable.shape_rect_size_375_solid_191919,
                null
            )
        }
        // Returns Glide's target for the request, or null when there is no ImageView.
        return imageView?.let {
            Glide.with(it.context).load(image)
                .error(placeholder).placeholder(placeholder)
                .into(DrawableImageViewTarget(it))
        }
    }

    private fun renderLearnMore(holder: BaseViewHolder, linking: NodeLinking?): View? {
        // The click listener goes on the whole row, not on the link view, and is cleared when
        // there is no usable link so a recycled row does not keep an old target.
        val learnViewItemBinding = if (linking?.linkingAvailable() == true) {
            holder.itemView.setOnClickListener {
                onItemClick(linking)
            }
            ProductNodeMultiitemLearnMoreBinding.inflate(LayoutInflater.from(holder.itemView.context))
        } else {
            holder.itemView.setOnClickListener(null)
            null
        }
        return learnViewItemBinding?.apply {
            // Assigning flags replaces all paint flags, so anti-aliasing has to be turned back on
            // after it.
            learnMoreView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            learnMoreView.paint.isAntiAlias = true
        }?.root
    }

    private fun putAdapter(
        view: View, adapter: MediaMultiTypeAdapter
    ) {
        // The previous adapter for this view is released before the map entry is replaced.
        val oldAdapter = cacheMediaMultiTypeAdapterMap[view]
        oldAdapter?.release()
        cacheMediaMultiTypeAdapterMap[view] = adapter
    }

    open fun release() {
        // Adapters are released and forgotten first, then each web view is stopped, detached from
        // its parent, paused, blanked and destroyed.
        cacheMediaMultiTypeAdapterMap.forEach {
            it.value.release()
        }
        cacheMediaMultiTypeAdapterMap.clear()
        webviewCacheList.forEach { webView ->
            runCatching {
                webView.stopLoading()
                webView.parent?.let { parent ->
                    if (parent is ViewGroup) parent.removeView(webView)
                }
                webView.onPause()
                webView.clearHistory()
                webView.loadUrl("about:blank")
                webView.destroy()
            }
        }
        // Emptied afterwards, so a later release does not touch destroyed views.
        webviewCacheList.clear()
    }


    /**
     * Forwards to every cached media adapter in turn.
     */
    open fun managerVideoPlay() {
        if (cacheMediaMultiTypeAdapterMap.isNullOrEmpty().not()) {
            cacheMediaMultiTypeAdapterMap.forEach {
                it.value.managerVideoPlay()
            }
        }
    }

    /**
     * Same fan-out as managerVideoPlay, calling pauseVideo on each cached adapter.
     */
    open fun pauseVideo() {
        if (cacheMediaMultiTypeAdapterMap.isNullOrEmpty().not()) {
            cacheMediaMultiTypeAdapterMap.forEach {
                it.value.pauseVideo()
            }
        }
    }


    companion object {
        const val IMAGE_MAX_HEIGHT: Float = 288f
    }

}
