package com.dorrefen.foreoapp.shop.gallery.variation

import com.dorrefen.foreoapp.shop.product.details.secondarySelectionImageUrl
import com.dorrefen.foreoapp.shop.product.details.withSecondaryVariation
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.sectionVariations
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.danikula.videocache.CacheListener
import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.databinding.VariationThumbnailScrollBarBinding
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.gallery.RequestFinishedListener
import com.dorrefen.foreoasianapp.appresourcelib.gallery.variation.VideoFrameExtractor
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import java.util.concurrent.Future

/**
 * Returns an empty list unless the product itself is among the selectable products. When
 * hasKvCover is true, Cover comes first.
 */
internal fun secondaryThumbnailItems(
    product: Product,
    products: List<Product>,
    hasKvCover: Boolean
): List<SecondaryThumbnailItem> {
    val uniqueProducts = products
        .filter { it.supportsSecondaryProductSelection() }
        .distinctBy { it.id }
    val hasSelectableProductRow = product.supportsSecondaryProductSelection()
        && uniqueProducts.any { it.id == product.id }
    if (!hasSelectableProductRow) return emptyList()

    val variationRow: List<Variation> = product.sectionVariations.orEmpty()
    // With two or more section variations, SKU thumbnails replace product options. Zero or one
    // falls through to product options.
    if (variationRow.size > 1) {
        val skuThumbnails = variationRow.map { variation ->
            val variationSelectionImageUrl = withSecondaryVariation(product, variation)
                ?.let(::secondarySelectionImageUrl)
            SecondaryThumbnailItem.Sku(variation, variationSelectionImageUrl)
        }
        return if (hasKvCover) {
            listOf(SecondaryThumbnailItem.Cover) + skuThumbnails
        } else {
            skuThumbnails
        }
    }

    val productThumbnails = uniqueProducts.map { secondaryProduct ->
        SecondaryThumbnailItem.ProductOption(
            product = secondaryProduct,
            imageUrl = secondarySelectionImageUrl(secondaryProduct)
        )
    }
    return if (hasKvCover) {
        listOf(SecondaryThumbnailItem.Cover) + productThumbnails
    } else {
        productThumbnails
    }
}

class VariationThumbnailScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: VariationThumbnailScrollBarBinding =
        VariationThumbnailScrollBarBinding.inflate(LayoutInflater.from(context), this, true)

    private val density: Float
        get() = context.resources.displayMetrics.density

    private val variationsListView: LinearLayout
        get() = binding.variationsListView

    private val imageLoader = Glide.with(this)

    val viewVariationsAll: LinearLayout
        get() = binding.viewVariationsAll

    /** True when the user has selected the KV cover (first slot when it's rendered). */
    val isCheckedKvCover: Boolean
        get() = hasKvCover && checkedIndex == 0

    private val hasKvCover: Boolean
        get() {
            val kv = data?.kvNode ?: return false
            return !kv.videoEmbed.isNullOrBlank() || !kv.image.isNullOrBlank()
        }

    private val variationSize: Int
        get() = secondaryItems?.size ?: _variationList?.size ?: 0

    private val darkShop: Boolean
        get() = data?.darkShop ?: false

    private val product: Product?
        get() = data?.product

    private val hasSecondaryProducts: Boolean
        get() {
            val currentProduct = product ?: return false
            if (!currentProduct.supportsSecondaryProductSelection()) return false
            val secondaryProducts = data?.secondaryProducts ?: return false
            // Secondary mode applies only when the current product appears in the secondary
            // product list.
            return secondaryProducts.any { it.id == currentProduct.id }
        }

    private var _variationList: List<Variation>? = null
    private var videoFrameUrl: String? = null
    private var videoFrameBitmap: Bitmap? = null
    private var videoFrameTarget: ImageView? = null
    private var pendingVideoFrame: Future<*>? = null
    private var videoCacheServer: HttpProxyCacheServer? = null
    private var videoCacheListener: CacheListener? = null
    private var videoFrameRequestVersion = 0
    private var secondaryItems: List<SecondaryThumbnailItem>? = null

    // -1 means no selection.
    var checkedIndex: Int = -1
        set(value) {
            val oldValue = field
            // A repeated non-negative value is ignored, but assigning -1 again still runs
            // applyKvCoverState.
            if (value != -1 && value == oldValue) return
            if (oldValue != -1) {
                setCheckedStateForView(oldValue, false)
            }
            if (value != -1) {
                setCheckedStateForView(value, true)

                // Scroll after the layout pass so the child positions are known.
                variationsListView.post {
                    scrollToChecked()
                }
            }
            field = value
            applyKvCoverState()
        }

    init {
        orientation = HORIZONTAL

        binding.viewVariationsAll.setOnClickListener {
            onAllClicked?.invoke()
        }
    }

    var data: VariationThumbnailScrollBarData? = null
        set(value) {
            field = value
            // Resetting to -1 while the old children still exist unchecks the old view before the
            // list is rebuilt.
            checkedIndex = -1
            // The extracted frame and any pending request survive when the new data keeps the same
            // video URL. Otherwise they are released.
            if (videoFrameUrl != value?.kvNode?.videoEmbed?.takeUnless { it.isBlank() }) {
                releaseView()
            }
            // The old target view is about to be removed, so a frame arriving later must not be
            // drawn into it.
            videoFrameTarget = null
            if (hasSecondaryProducts) {
                generateSecondaryItems()
            } else {
                secondaryItems = null
                generateVariationList()
            }
        }

    var onVariationSelected: ((Int, Variation?) -> Unit)? = null
    var onCoverSelected: (() -> Unit)? = null

    /** Fired when a secondary product thumbnail is selected. */
    var onProductSelected: ((Product) -> Unit)? = null

    var onAllClicked: (() -> Unit)? = null

    /**
     * Switches this scrollbar to [product] WITHOUT firing
     * [onVariationSelected]/[onProductSelected] callbacks.
     *
     * @param product the new (or re-emitted) secondary product
     * @param showGallery when true, the thumbnail matching [product] is selected.
     *   When false and the KV cover was selected, the selection is left as reset by [data].
     */
    fun updateSecondaryProduct(product: Product, showGallery: Boolean = true) {
        val data = data ?: return
        // This must be read before assigning data, because the setter resets checkedIndex.
        val keepCover = isCheckedKvCover
        this.data = data.copy(product = product)
        // With showGallery false and the cover selected, the setter has already reselected slot 0
        // (the cover), so nothing more is needed.
        if (showGallery || !keepCover) {
            checkedIndex = secondarySelectionIndex()
        }
    }

    private fun secondarySelectionIndex(): Int {
        val currentProduct = product
        val currentComboIds = currentProduct?.currentMultipleVariation?.map { it.id }.orEmpty()
        secondaryItems?.indexOfFirst { item ->
            when (item) {
                SecondaryThumbnailItem.Cover -> false
                is SecondaryThumbnailItem.ProductOption -> currentProduct != null && item.product.id == currentProduct.id
                is SecondaryThumbnailItem.Sku ->
                    if (currentProduct?.isProductBundleDefaultType() == true) {
                        currentComboIds.contains(item.variation.id)
                    } else {
                        currentProduct?.currentVariation?.id == item.variation.id
                    }
            }
        }?.takeIf { it >= 0 }?.let { return it }
        // No thumbnail matched: fall back to the first slot after the cover, or 0 when there is no
        // cover.
        return if (hasKvCover) 1 else 0
    }

    private fun generateSecondaryItems() {
        val currentProduct = product ?: return
        val thumbnails = secondaryThumbnailItems(
            product = currentProduct,
            secondaryProducts = data?.secondaryProducts.orEmpty(),
            hasKvCover = hasKvCover
        )
        secondaryItems = thumbnails
        _variationList = null

        // The cover is not counted, so a cover plus a single option hides the bar.
        visibility = if (currentProduct.isProductBundleMaskType().not() && thumbnails.count {
                it !is SecondaryThumbnailItem.Cover
            } > 1) View.VISIBLE else View.GONE
        variationsListView.removeAllViews()
        thumbnails.forEachIndexed { index, item ->
            val view = when (item) {
                SecondaryThumbnailItem.Cover -> createVariationImage(index, data?.kvNode?.image, isKv = true).also { imageView ->
                    data?.kvNode?.videoEmbed?.takeUnless { it.isBlank() }?.let { loadVideoFirstFrame(it, imageView) }
                }
                is SecondaryThumbnailItem.Sku -> {
                    val label = item.variation.property?.label
                    if (label.isNullOrBlank()) {
                        createVariationImage(index, item.imageUrl, isKv = false)
                    } else {
                        createImageTextItemView(index, item.imageUrl, label)
                    }
                }
                is SecondaryThumbnailItem.ProductOption ->
                    createImageTextItemView(index, item.imageUrl, item.product.title)
            }
            view.onClickDebounced { selectIndex(index) }
        }
        // When a cover exists it is always selected first, whatever the product's current option
        // is.
        checkedIndex = if (hasKvCover) 0 else secondarySelectionIndex()
    }

    private fun generateVariationList() {
        val product = product
        val allVariations = if (product?.isProductBundleDefaultType() == true) {
            product.bundleVariations?.firstOrNull() ?: product.variations
        } else {
            product?.variations
        }

        val variationList = when {
            // These product types show only their first variation, which keeps the bar hidden
            // below.
            product?.isFoodSupplements() == true -> allVariations?.take(1)
            product?.isProductBundleMaskType() == true -> allVariations?.take(1)
            product?.isProductMasksType() == true -> allVariations?.take(1)
            else -> allVariations
        }

        val foundIndex = variationList?.indexOfFirst { it.id == product?.currentVariation?.id } ?: -1

        // Visibility is decided before the cover duplicate is added, so the cover does not count
        // toward the "more than one" rule.
        visibility = if ((variationList?.size ?: 0) > 1) View.VISIBLE else View.GONE

        val list = variationList?.toMutableList() ?: mutableListOf()

        // Prepend a duplicate first entry that occupies the KV cover slot.
        if (hasKvCover && list.isNotEmpty()) {
            // The duplicate keeps _variationList indices aligned with the child views, so index 0
            // maps to the cover and variation i maps to i + 1.
            list.add(0, list[0])
        }

        _variationList = list

        renderItemViewList(list)

        val isFoodSupplements = product?.isFoodSupplements() == true
        checkedIndex = when {
            // FoodSupplements: always start on the KV cover thumbnail
            isFoodSupplements && hasKvCover -> 0
            // All other products: foundIndex + 1 to account for the prepended KV cover
            foundIndex > 0 && hasKvCover -> foundIndex + 1
            else -> foundIndex
        }
    }

    private fun applyKvCoverState() {
        val checked = isCheckedKvCover
        for (i in 0 until variationsListView.childCount) {
            // Image-text items are skipped unless they are VariationView instances.
            val itemView = variationsListView.getChildAt(i) as? VariationView ?: continue
            itemView.insideColor = when {
                    darkShop -> Color.parseColor("#33FFFFFF")
                    checked -> Color.parseColor("#33FFFFFF")
                    else -> Color.parseColor("#1A000000")
                }
        }
    }

    private fun scrollToChecked() {
        if (checkedIndex >= 0) {
            val variationsHorizontalScroll: HorizontalScrollView =
                binding.viewVariationsHorizontalScroll

            val targetView = variationsListView.getChildAt(checkedIndex)
            // A zero width means layout has not happened yet, so the scroll is skipped.
            if (targetView != null && targetView.width != 0 && variationsHorizontalScroll.width != 0) {
                // Centers the checked child in the viewport. Example: left 200 and right 292 give
                // a center of 246; with a viewport width of 360, scrollX is 246 - 180 = 66. The
                // result is clamped at 0 for items near the start.
                val targetCenterX = (targetView.left + targetView.right) / 2
                val scrollX = targetCenterX - variationsHorizontalScroll.width / 2
                variationsHorizontalScroll.smoothScrollTo(scrollX.coerceAtLeast(0), 0)
            }
        }
    }

    private val checkedVariation: Variation?
        get() = _variationList?.getOrNull(checkedIndex)

    fun selectNext(): Boolean = selectIndex(checkedIndex + 1)

    fun selectPrev(): Boolean = selectIndex(checkedIndex - 1)

    fun selectIndex(index: Int): Boolean {
        // variationSize counts secondaryItems when present, otherwise the list that includes the
        // cover duplicate.
        if (index < 0 || index >= variationSize) return false
        if (index == checkedIndex) return false
        // The selection is updated before callbacks fire, so listeners see the new checkedIndex.
        checkedIndex = index
        val thumbnail = secondaryItems?.getOrNull(index)
        if (thumbnail == null) {
            onVariationSelected?.invoke(index, checkedVariation)
        } else {
            when (thumbnail) {
                SecondaryThumbnailItem.Cover -> onCoverSelected?.invoke()
                is SecondaryThumbnailItem.Sku -> onVariationSelected?.invoke(index, thumbnail.variation)
                is SecondaryThumbnailItem.ProductOption -> onProductSelected?.invoke(thumbnail.product)
            }
        }
        return true
    }

    private fun setCheckedStateForView(index: Int, checked: Boolean) {
        val v = variationsListView.getChildAt(index) as? VariationView
        v?.checked = checked
    }

    private fun renderItemViewList(variationList: List<Variation>?) {
        variationsListView.removeAllViews()

        variationList?.forEachIndexed() { index, variation ->
            val view: View = if (index == 0 && hasKvCover) {
                // First position is the KV cover slot.
                val videoEmbed = data?.kvNode?.videoEmbed
                if (!videoEmbed.isNullOrBlank()) {
                    val iv = createVariationImage(0, isKv = true)
                    loadVideoFirstFrame(videoEmbed, iv)
                    iv
                } else {
                    createVariationImage(0, data?.kvNode?.image, isKv = true)
                }
            } else {
                variation.property?.label.let {
                    if (it.isNullOrBlank().not()) {
                        createVariationImageTextItemView(index, variation)
                    } else {
                        createVariationImageItemView(index, variation)
                    }
                }
            }

            view.onClickDebounced {
                if (checkedIndex != index) {
                    selectIndex(index)
                }
            }
        }
    }

    private fun createVariationImage(
        index: Int,
        imageUrl: String? = null,
        isKv: Boolean = false
    ): ImageView {
        // KV cover uses a top-crop view; other thumbnails are centered inside.
        val v: ImageView = if (isKv) {
            VariationImageTopCropView(context).apply {
                insideColor = Color.parseColor("#DCDCDD")
                setOutsideColor(
                    if (darkShop) Color.parseColor("#FF0063") else Color.parseColor("#EF538C")
                )
                cornerRadius = 3f * density
            }
        } else {
            VariationImageView(context).apply {
                insideColor = Color.parseColor("#DCDCDD")
                setOutsideColor(
                    if (darkShop) Color.parseColor("#FF0063") else Color.parseColor("#EF538C")
                )
                cornerRadius = 3f * density
                setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
        }

        // At density 3 the tile is 138 px and the non-cover image is 108 px.
        val tileSize = (46f * density).toInt()
        // Int.MIN_VALUE loads the KV cover at its original size.
        val innerSize = if (isKv) Int.MIN_VALUE else (36f * density).toInt()
        bindImage(v, imageUrl, innerSize, if (isKv) 3f else 0f, isKv)
        val layoutParams = LinearLayout.LayoutParams(tileSize, tileSize).apply {
            // Only the first item gets a leading margin.
            setMargins(if (index == 0) (20f * density).toInt() else 0, topMargin, (9f * density).toInt(), bottomMargin)
        }
        variationsListView.addView(v, layoutParams)
        return v
    }

    /**
     * Creates an image-only thumbnail for [variation].
     */
    private fun createVariationImageItemView(
        position: Int,
        variation: Variation
    ): ImageView {
        return createVariationImage(
            position,
            getGalleryMediaImageUrl(position, variation)
                ?: variation.productListImageUrl
        )
    }

    private fun getGalleryMediaImageUrl(position: Int, variation: Variation): String? {
        val currentProduct = product ?: return null
        val hasCover = hasKvCover

        if(currentProduct.isProductBundleType()){

            if (currentProduct.isProductBundleMaskType()) {
               return variation.bundleImages?.firstOrNull { !it.url.isNullOrBlank() }?.url
            }

            // Builds one id per bundle option group. A group with several options uses this
            // variation's id if it belongs to the group, otherwise the group's first id. For
            // example, groups [[1,2],[3]] with variation 2 give ["2","3"].
            val bundleOptionList= currentProduct.bundleVariations?.mapNotNull { variationList->
                if(variationList.size>1){
                    variationList.indexOfFirst { variation.id == it.id }.let {
                        variationList.getOrNull(it)?.id?.toString()
                    } ?:variationList.firstOrNull()?.id?.toString()
                }else{
                    variationList.firstOrNull()?.id?.toString()
                }
            }.orEmpty()

            // The image chosen is the first whose combo contains every chosen id. With no match
            // the caller falls back to productListImageUrl.
            val matchedImageRes= variation.bundleImages?.firstOrNull {
                it.product_combo?.containsAll(bundleOptionList)==true
            }

            return matchedImageRes?.url

        }else{
            return variation.media
                .filterIsInstance<Media.Image>()
                .firstOrNull()?.url
        }
    }

    private fun createVariationImageTextItemView(
        position: Int,
        variation: Variation
    ): VariationImageTextView {
        return createImageTextItemView(
            position,
            getGalleryMediaImageUrl(position, variation) ?: variation.productListImageUrl,
            variation.property?.label
        )
    }

    private fun createImageTextItemView(
        position: Int,
        imageUrl: String?,
        label: CharSequence?
    ): VariationImageTextView {
        val itemView = VariationImageTextView(context)
        itemView.bind(
            imageUrl,
            label
        )

        itemView.insideColor = Color.parseColor("#DCDCDD")
        itemView.outsideBorderColor = if (darkShop) Color.parseColor("#FF0063") else Color.parseColor("#EF538C")
        itemView.cornerRadius = 3f * density

        // Image-text items are 100 by 46 dp, wider than the square image tiles.
        val layoutParams =
            LinearLayout.LayoutParams((100f * density).toInt(), (46f * density).toInt())
                .apply {
                    setMargins(if (position == 0) (20f * density).toInt() else 0, topMargin, (9f * density).toInt(), bottomMargin)
                }
        variationsListView.addView(itemView, layoutParams)

        return itemView
    }

    private fun bindImage(imageView: ImageView, imageUrl: String?, sizePx: Int, cornerDp: Float, isKv: Boolean = false) {
        if (!imageUrl.isNullOrBlank()) {
            // KV cover is loaded as is; other thumbnails are scaled with centerInside.
            var req = imageLoader.load(imageUrl).override(sizePx, sizePx).let { if (isKv) it else it.centerInside() }
            // Rounding is applied only when cornerDp is positive, which happens only for the
            // cover. The dp value is converted to px here.
            if (cornerDp > 0f) {
                req = req.transform(RoundedCorners((cornerDp * density).toInt()))
            }
            req.listener(object : RequestFinishedListener() {
                override fun onLoadFinished(isSuccess: Boolean) {
                    if (!isSuccess) {
                        // A failed load shows the same placeholder as a missing URL.
                        imageView.setImageResource(R.drawable.image_placeholder_with_bg_color)
                    }
                }
            }).into(imageView)
        } else {
            imageView.setImageResource(R.drawable.image_placeholder_with_bg_color)
        }
    }

    private fun loadVideoFirstFrame(videoUrl: String, target: ImageView) {
        // Reuse an already extracted frame for the same URL; otherwise extract it,
        // falling back to the proxy cache when the first attempt yields nothing.
        if (videoFrameUrl != videoUrl) {
            releaseView()
        }
        videoFrameUrl = videoUrl
        videoFrameTarget = target

        val cachedBitmap = videoFrameBitmap?.takeUnless { it.isRecycled }
        if (cachedBitmap != null) {
            showVideoFrame(cachedBitmap)
            return
        }
        // Only one extraction or cache wait runs at a time. A later call only retargets
        // videoFrameTarget, so the running request delivers its frame to the newest view.
        if (pendingVideoFrame != null || videoCacheListener != null) {
            return
        }

        // The version is captured now so the callback can tell whether releaseView ran in the
        // meantime.
        val requestVersion = videoFrameRequestVersion
        val sizePx = (46f * density).toInt()
        pendingVideoFrame = VideoFrameExtractor.extract(
            context = context,
            videoUrl = videoUrl,
            size = sizePx,
            heavyBlur = true
        ) { bitmap ->
            if (requestVersion != videoFrameRequestVersion) return@extract
            pendingVideoFrame = null
            if (bitmap != null) {
                showVideoFrame(bitmap)
            } else {
                waitForCachedVideo(videoUrl, requestVersion)
            }
        }
    }

    private fun showVideoFrame(bitmap: Bitmap) {
        videoFrameBitmap = bitmap
        videoFrameTarget?.let {
            // The Glide request is cleared first so a late image load cannot overwrite the video
            // frame.
            imageLoader.clear(it)
            it.setImageBitmap(bitmap)
        }
    }

    private fun waitForCachedVideo(videoUrl: String, requestVersion: Int) {
        val server = ShopConfig.handle.httpProxyCacheServer ?: return
        val listener = CacheListener { _, url, percentsAvailable ->
            if (url != videoUrl || percentsAvailable != 100 || requestVersion != videoFrameRequestVersion) {
                return@CacheListener
            }
            extractCachedVideo(server, videoUrl, requestVersion)
        }
        videoCacheServer = server
        videoCacheListener = listener
        // The listener is registered before isCached is checked, so a download finishing between
        // the two steps still triggers extraction.
        server.registerCacheListener(listener, videoUrl)

        if (server.isCached(videoUrl)) {
            extractCachedVideo(server, videoUrl, requestVersion)
        }
    }

    private fun extractCachedVideo(
        server: HttpProxyCacheServer,
        videoUrl: String,
        requestVersion: Int
    ) {
        // Both paths can reach this point for one download: the cache listener, and the direct
        // call after registering. The server identity check lets only the first through, because
        // stopWaitingForVideo clears videoCacheServer right after it.
        if (requestVersion != videoFrameRequestVersion || videoCacheServer !== server || !server.isCached(videoUrl)) {
            return
        }
        // Unregistering comes before the file check, so a proxy URL that is not a file URI ends
        // the wait without extracting a frame.
        stopWaitingForVideo()
        val cachedPath = Uri.parse(server.getProxyUrl(videoUrl))
            .takeIf { it.scheme == "file" }
            ?.path
            ?: return
        pendingVideoFrame = VideoFrameExtractor.extract(
            context = context,
            videoUrl = videoUrl,
            sourcePath = cachedPath,
            size = (46f * density).toInt()
        ) { bitmap ->
            if (requestVersion != videoFrameRequestVersion) return@extract
            pendingVideoFrame = null
            if (bitmap != null) {
                showVideoFrame(bitmap)
            }
        }
    }

    private fun stopWaitingForVideo() {
        videoCacheListener?.let { videoCacheServer?.unregisterCacheListener(it) }
        videoCacheListener = null
        videoCacheServer = null
    }

    private fun releaseView() {
        stopWaitingForVideo()
        // Bumping the version makes any extraction or cache callback still in flight see a
        // mismatch and drop its result, even if cancel does not stop it.
        videoFrameRequestVersion++
        pendingVideoFrame?.cancel(true)
        pendingVideoFrame = null
        videoFrameUrl = null
        videoFrameBitmap = null
        videoFrameTarget = null
    }

    override fun onDetachedFromWindow() {
        // Cancels the frame work and listener so no callback keeps a detached view alive.
        // onAttachedToWindow starts the load again.
        releaseView()
        super.onDetachedFromWindow()
    }

    /**
     * Re-arm the KV cover video first-frame load when the view re-attaches to the window,
     * since [onDetachedFromWindow] releases it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val url = data?.kvNode?.videoEmbed?.takeUnless { it.isBlank() } ?: return
        // A non-blank videoEmbed means hasKvCover is true, so child 0 is the cover view.
        val kvTarget = variationsListView.getChildAt(0) as? ImageView ?: return
        loadVideoFirstFrame(url, kvTarget)
    }
}
