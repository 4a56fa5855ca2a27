/*
 * A product detail banner that shows a horizontal pager next to a variation thumbnail bar and a
 * tab selector. The pager holds either a single KV cover item or one item per gallery image.
 * Setting `product` rebuilds the pager through renderProduct, while `data` only feeds the
 * thumbnail bar. Selections in the thumbnail bar and swipes past the pager's edges switch between
 * cover, gallery and variations, and each switch re-renders. After every rebuild, a posted reset
 * goes to page 0 and dispatches the page callback by hand so the tab text refreshes, while
 * `finishAttached` keeps that reset from being reported as a user slide.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.ProductBannerDisplayCasetViewBinding
import com.dorrefen.foreoapp.shop.gallery.variation.VariationThumbnailScrollBarData
import com.dorrefen.foreoapp.shop.darkShop
import com.dorrefen.foreoapp.shop.product.details.hasPurchasableSecondaryOption
import com.dorrefen.foreoapp.shop.product.details.secondaryGalleryMedia
import com.dorrefen.foreoapp.shop.product.filter.getGalleryMediaList
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.sectionVariations
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import kotlin.LazyThreadSafetyMode

class ProductBannerDisplayCasetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout during
     * construction.
     */
    private val binding = ProductBannerDisplayCasetViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val density: Float
        get() = context.resources.displayMetrics.density

    /**
     * A safe cast that is null when the pager holds no adapter of this type; every `adapter?.`
     * call then does nothing.
     */
    private val adapter: ProductBannerDisplayCasetViewAdapter?
        get() = binding.viewPager2.adapter as? ProductBannerDisplayCasetViewAdapter

    private var onAllClicked: (() -> Unit)? = null
    
    fun getOnAllClicked(): (() -> Unit)? = onAllClicked
    
    fun setOnAllClicked(listener: (() -> Unit)?) {
        onAllClicked = listener
    }
    
    private var onVariationChanged: ((Variation) -> Unit)? = null

    fun getOnVariationChanged(): ((Variation) -> Unit)? = onVariationChanged

    fun setOnVariationChanged(listener: ((Variation) -> Unit)?) {
        onVariationChanged = listener
    }
    
    private var onProductChanged: ((Product) -> Unit)? = null

    fun getOnProductChanged(): ((Product) -> Unit)? = onProductChanged

    fun setOnProductChanged(listener: ((Product) -> Unit)?) {
        onProductChanged = listener
    }
    
    var reportMainKVChange: ((String) -> Unit)? = null

    /**
     * The setter always re-renders; assigning null stores null and renderProduct returns at once.
     */
    var product: Product? = null
        set(value) {
            field = value
            renderProduct(value)
        }


    /**
     * Only the thumbnail bar is updated here, so the pager reflects new `data` (KV cover,
     * secondary products) only on the next renderProduct, such as when `product` is set again or
     * the view is reattached.
     */
    var data: ProductBannerDisplayCasetViewData? = null
        set(value) {
            field = value
            binding.variationThumbnailScrollBar.data = value?.let {
                    VariationThumbnailScrollBarData(
                        product = it.product,
                        kvNode = it.kvItem,
                        darkShop = it.shopTheme.darkShop,
                        secondaryProducts = it.secondaryProducts
                    )
                }
        }

    private val shopTheme: ThemeStyle?
        get() = data?.shopTheme

    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var galleryList: List<Media>? = null

    private val currentItem: Int
        get() = binding.viewPager2.currentItem

    /**
     * False from the start of renderProduct until the posted reset to page 0 has finished; while
     * false, onPageSelected skips the "slide gallery" report.
     */
    private var finishAttached = false

    var checkedIndex: Int
        get() = binding.variationThumbnailScrollBar.checkedIndex
        set(value) {
            binding.variationThumbnailScrollBar.selectIndex(value)
        }

    /**
     * Lazy with no locking: the first read calls reportViewAllDisplay, and later reads return the
     * cached result, so the display is reported at most once per view instance.
     */
    private val reportDisplayOnce: Unit? by lazy(LazyThreadSafetyMode.NONE) {
        this.reportViewAllDisplay()
    }

    private val isVisibleVariationThumbnailScrollBar: Boolean
        get() = binding.variationThumbnailScrollBar.visibility == View.VISIBLE

    /**
     * True only when the product supports secondary selection and `data.secondaryProducts`
     * contains an entry with the current product's id.
     */
    private val hasSecondaryProducts
        get() = product?.supportsSecondaryProductSelection() == true &&
                !data?.secondaryProducts.isNullOrEmpty() &&
                data?.secondaryProducts?.any { product?.id == it.id } == true

    /**
     * A KV cover exists when the kvItem has a non-blank video embed or a non-blank image; a
     * missing kvItem gives false.
     */
    private val hasKvCover: Boolean
        get() {
            val kvItem = data?.kvItem ?: return false
            return !(kvItem.videoEmbed.isNullOrBlank() && kvItem.image.isNullOrBlank())
        }

    // 有 KV cover 且缩略图栏当前选中 KV cover
    private val isShowingKvCover: Boolean
        get() = hasKvCover && binding.variationThumbnailScrollBar.isCheckedKvCover

    /**
     * Counts only Media.Image entries, the same filter renderGalleryView uses to build pages, so
     * the "(n/m)" total matches the pager.
     */
    private val galleryItemCount: Int
        get() = galleryList?.filterIsInstance<Media.Image>()?.size ?: 0

    /**
     * Runs when the user swipes past the first or last page. With the thumbnail bar visible, it
     * moves the bar's selection; otherwise it only toggles between KV cover and gallery.
     */
    private fun switchFromGalleryEdge(swipingForward: Boolean) {
        if (isVisibleVariationThumbnailScrollBar) {
            reportMainKVChange?.invoke("slide")
            if (swipingForward) {
                binding.variationThumbnailScrollBar.selectNext()
            } else {
                binding.variationThumbnailScrollBar.selectPrev()
            }
            return
        }

        if (!hasKvCover) return

        // Case 无变体的轮播：在图集首项/末项继续滑动时切到 KV / 详情
        if (swipingForward != isShowingKvCover) return
        reportMainKVChange?.invoke("slide")
        // Index 0 is the KV cover and 1 is the gallery; renderProduct then rebuilds the pager from
        // the new selection.
        binding.variationThumbnailScrollBar.checkedIndex = if (swipingForward) 1 else 0
        product?.let { renderProduct(it) }
    }

    init {
        // A tab click is handled only when the left "cover" tab has text, which is the KV layout
        // without the thumbnail bar; "click" is reported only if the selection succeeded.
        binding.tabSelectorView.onItemSelectClick = {
            if (!binding.tabSelectorView.leftDescription.isNullOrBlank()) {
                val success = binding.variationThumbnailScrollBar.selectIndex(it)
                if (success) {
                    reportMainKVChange?.invoke("click")
                }
            }
        }

        initViewPage()
        binding.swipePastEdgePager.onSwipePastLast = { switchFromGalleryEdge(true) }
        binding.swipePastEdgePager.onSwipePastFirst = { switchFromGalleryEdge(false) }
        // A lambda, so the pager reads the current cover state at each swipe.
        binding.swipePastEdgePager.isKvCover = { isShowingKvCover }


        binding.variationThumbnailScrollBar.onVariationSelected = { _, variation ->
            variation?.let { onVariationChanged?.invoke(it) }
        }
        binding.variationThumbnailScrollBar.onProductSelected = {
            onProductChanged?.invoke(it)
        }

        // Re-rendering swaps the pager between the KV item and the gallery images.
        binding.variationThumbnailScrollBar.onCoverSelected = {
            product?.let { product -> renderProduct(product) }
        }

        binding.variationThumbnailScrollBar.onAllClicked = {
            this.reportViewAllClick()
            onAllClicked?.invoke()
        }
    }

    /** 更新缩略图区域中的次级商品，并切换为该商品。 */
    fun updateSecondaryProduct(product: Product, showGallery: Boolean = true) {
        binding.variationThumbnailScrollBar.updateSecondaryProduct(product, showGallery)
        this.product = product
    }

    fun releaseKVPvBlogger() {
        adapter?.releaseKVPvBlogger()
    }

    private fun initViewPage() {
        binding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isNestedScrollingEnabled = true
            isUserInputEnabled = true
            adapter = ProductBannerDisplayCasetViewAdapter()

            // Kept in a field so onPageSelectedDispatch can call it directly.
            mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    debugLog("onPageSelected: position=$position")
                    if (finishAttached) {
                        reportMainKVChange?.invoke("slide gallery")
                    }

                    // Posted so the tab selector is rendered on a later pass of the main thread's
                    // message queue, after this callback returns.
                    binding.viewPager2.post {
                        renderTabSelectorView()
                    }
                }
            }
            registerOnPageChangeCallback(mPageChangeCallback!!)
        }
    }

    /**
     * Calls the page callback by hand, because setCurrentItem with the index already selected does
     * not dispatch onPageSelected, and the tab text must still refresh.
     */
    private fun onPageSelectedDispatch(position: Int) {
        debugLog("onPageSelectedDispatch: position=$position")
        mPageChangeCallback?.onPageSelected(position)
    }

    private fun renderProduct(product: Product?) {
        product ?: return

        // Reading the lazy property triggers the one-time display report, only if the thumbnail
        // bar is visible at that moment.
        if (isVisibleVariationThumbnailScrollBar) {
            reportDisplayOnce
        }

        finishAttached = false

        adapter?.updateKVVideo(data?.kvItem?.videoEmbed, isShowingKvCover)

        // "View all" is shown when secondary products exist and any of them is purchasable once
        // coupon exclusions apply, or when there are none and the product can be added to cart and
        // is not coming soon.
        binding.variationThumbnailScrollBar.viewVariationsAll.visibility =
            if (hasSecondaryProducts && data?.secondaryProducts?.any { it.hasPurchasableSecondaryOption(coupon?.excludeProductDto) } == true ||
                (!hasSecondaryProducts && canAddToCart && !isComingSoon())
                ) VISIBLE
            else GONE

        // renderTitleView
        adapter?.setup(
            typeId = product.typeId,
            productName = product.title,
            textTileHeadingText = if (product.isFoodSupplements()) null else data?.textTileHeadingText,
            awardsImageUrl = product.currentVariation?.badgeUrl?.takeUnless { it.isBlank() } ?: product.awards?.url,
            themeStyle = shopTheme,
            isVisibleVariationThumbnailScrollBar = isVisibleVariationThumbnailScrollBar
        )

        // renderGalleryView
        renderGalleryView(if (hasSecondaryProducts) product.secondaryGalleryMedia() else product.getGalleryMediaList())

    }

    /**
     * For example, label "Pink", currentItem 2 and 5 images give "Pink (3/5)". A blank label falls
     * back to the default preview string, and a secondary product with no images shows the label
     * without a count.
     */
    private fun getGalleryIndicateText(str: String? = null): String {
        val s = if (str.isNullOrBlank()) context.getString(R.string.shop_detail_sku_preview_detail) else str
        if (hasSecondaryProducts && galleryItemCount == 0) return s
        return s + " (${currentItem + 1}/${galleryItemCount})"
    }

    private fun renderTabSelectorView() {
        val tabView = binding.tabSelectorView

        // With the thumbnail bar, the tab is hidden on the cover and otherwise shows only the
        // gallery side, labelled with the selected variation.
        if (isVisibleVariationThumbnailScrollBar) {
            if (isShowingKvCover) {
                tabView.visibility = View.GONE
            } else {
                tabView.visibility = View.VISIBLE
                tabView.leftDescription = null
                tabView.rightDescription = getGalleryIndicateText(gallerySelectionLabel())
                tabView.selectIndex = 1
            }
            return
        }

        tabView.visibility = View.VISIBLE
        // Without the bar, a KV cover adds a left "cover" tab; selectIndex is 0 for the cover and
        // 1 for the gallery.
        if (hasKvCover) {
            tabView.leftDescription = context.getString(R.string.shop_detail_cover)
            tabView.rightDescription = getGalleryIndicateText()
            tabView.selectIndex = if (isShowingKvCover) 0 else 1
        } else {
            tabView.leftDescription = null
            tabView.rightDescription = getGalleryIndicateText()
            tabView.selectIndex = 1
        }
    }

    private fun gallerySelectionLabel(): String? {
        return if (hasSecondaryProducts) {
            val secondaries = product.sectionVariations.orEmpty()
            // One or no section variations gives null, so the indicator falls back to the default
            // string.
            if (secondaries.size <= 1) return null
            // For bundle-default products, the label comes from the first section variation whose
            // id is among the currently selected multiple variations.
            if (product?.isProductBundleDefaultType() == true)
                secondaries.firstOrNull { secondary ->
                    product?.currentMultipleVariation?.any { it.id == secondary.id } == true
                }?.property?.label
            else product?.currentVariation?.property?.label
        } else {
            product?.currentVariation?.property?.label
        }
    }

    /**
     * Returns false for out-of-range positions or a missing adapter.
     */
    private fun isGalleryImg(position: Int): Boolean {
        val item = adapter?.data?.getOrNull(position)
        return item?.itemType == ProductBannerDisplayItem.TYPE_GALLERY_IMG
    }

    private fun renderGalleryView(list: List<Media>? = null) {
        val prev = galleryList
        // Stored even when the cover is shown, so galleryItemCount still reflects the gallery; a
        // null list with no cover leaves the pager empty.
        galleryList = list
        val newData = mutableListOf<ProductBannerDisplayItem>()
        if (isShowingKvCover) {
            newData += ProductBannerDisplayItem(ProductBannerDisplayItem.TYPE_COVER_NODE_KV, kvItem = data?.kvItem)
        } else if (list != null) {
            newData += list
                .filterIsInstance<Media.Image>()
                .map { ProductBannerDisplayItem(ProductBannerDisplayItem.TYPE_GALLERY_IMG, imageUrl = it.url) }
        }


        val prevCount = prev?.size
        val nextCount = newData.size
        val cur = binding.viewPager2.currentItem
        debugLog("renderGalleryView: prev=$prevCount, next=$nextCount, currentItem=$cur")

        adapter?.setNewInstance(newData)
        debugLog("renderGalleryView: after setNewInstance, currentItem=${binding.viewPager2.currentItem}")

        // Jumps to page 0 without animation, dispatches the selection by hand, and only then sets
        // finishAttached, so this reset is never reported as a slide.
        binding.viewPager2.post {
            binding.viewPager2.setCurrentItem(0, false)
            onPageSelectedDispatch(0)
            finishAttached = true
        }
    }

    /**
     * Read from the shared helper on every access, so coupon exclusions are always current.
     */
    private val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    private fun isComingSoon(): Boolean {
        return product.isComingSoon(coupon?.excludeProductDto)
    }

    /**
     * True for a null product or for any non-product type; product types need at least one
     * variation with add-to-cart enabled.
     */
    private val canAddToCart
        get() = product?.isProductType() != true || product?.variations?.any { AddToCart.getAddtoCartEnabled(it.addToCart) } == true

    private fun debugLog(msg: String) {}

    override fun onDetachedFromWindow() {
        // Adapter KV resources are released before the view detaches.
        releaseKVPvBlogger()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-renders on reattach so the pager and tabs are rebuilt; a null product makes this a
        // no-op.
        renderProduct(product)
    }

}
