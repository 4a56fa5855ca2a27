package com.dorrefen.foreoapp.shop.product.details

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeAdapter
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeDelegate
import com.dorrefen.foreoapp.shop.reportevent.reportDetailChangeVariant
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.utils.appItemDecoration
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    private val list = arrayListOf<DrupalProductJsonResource>()

    private var state = State.LOADING

    private var productType = ""

    private var isFirebaseLogReviews = false

    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null

    enum class State {
        ERROR,
        SHOW_PRODUCT,
        LOADING
    }

    /**
     * True only when "dark" is a whole space-separated token of cssClass. An index out of range,
     * such as -1 when there is no previous item, or any null along the chain, gives false.
     */
    private fun isDarkNode(index: Int): Boolean =
        productNodesAdapter?.data?.getOrNull(index)?.classStyle?.cssClass?.split(" ")?.contains("dark") ?: false

    private fun initProductNodeRecyclerView() {
        binding.productNodeRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@ProductDetailsActivity) {}
            appItemDecoration {
                setEachItemDoIt { _, _, _, outRect, parent, view, _, _ ->
                    outRect?.let {
                        var offset = 0f
                        if (view.itemView.visibility == View.VISIBLE) {
                            val product = presenter.product
                            if (product?.isFoodSupplements == true) {
                                // Extra top gap where dark and light nodes meet
                                val hasPreviousDarkNode = isDarkNode(parent?.layoutPosition ?: -1)
                                val hasDarkNode = isDarkNode(view.layoutPosition)
                                // For food supplements the top padding is set on every bind,
                                // either 0 or 60dp, so a reused view never keeps an old gap. For
                                // example, at density 3 a dark node after a light one gets 180px.
                                view.itemView.setPadding(
                                    view.itemView.paddingLeft,
                                    ((if (hasPreviousDarkNode == hasDarkNode) 0f else 60f) * density).toInt(),
                                    view.itemView.paddingRight,
                                    view.itemView.paddingBottom
                                )
                            } else if (view.itemViewType == 1101 && parent?.itemViewType == 1106) {
                                offset = 20f
                            }
                        }
                        // The top inset is 20dp only when type 1101 follows 1106, and 0 for every
                        // other item. The value is in dp and scaled to pixels here.
                        outRect.set(0, (offset * density).toInt(), 0, 0)
                    }
                }
            }
        }
    }

    private fun firebaseLog(eventName: String, params: Bundle) = FbAnalyzeUtils.logEvent(eventName, params)

    /**
     * Logs once each time the reviews come into view. The flag resets when they leave, so
     * scrolling back logs again.
     */
    private fun watchReviewDisplay() {
        if (isViewVisible(binding.content, binding.reviewsRecyclerView)) {
            if (!isFirebaseLogReviews) {
                isFirebaseLogReviews = true
                reportReviewDisplay()
            }
        } else {
            isFirebaseLogReviews = false
        }
    }

    private fun reportReviewDisplay() {
        presenter.product?.let { product ->
            firebaseLog(
                "shop_detail_reviewDisplay", bundleOf(
                    "ProductID" to product.id.toString(),
                    "SkuID" to product.getProductSkuId()
                )
            )
        }
    }

    private fun reportCouponClaim(source: String) {
        FbAnalyzeUtils.logEvent(
            "coupon_claim", bundleOf(
                "source" to source,
                "promotion_name" to coupon?.showName,
                "code" to coupon?.code
            )
        )
    }

    /**
     * True when any part of view is currently visible on screen.
     */
    private fun isViewVisible(nestedScrollView: NestedScrollView, view: View): Boolean {
        val scrollBounds = Rect()
        nestedScrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    private fun renderProductNodeRecyclerView() =
        presenter.product?.let { product ->
            val productNodes = ProductNodeMultiTypeDelegate.filterData(
                if (presenter.secondarySelection != null) {
                    presenter.currentProductNode
                } else {
                    // Cached nodes are keyed by the id as Int then String, the same key passed to
                    // showProductNode below.
                    presenter.nodeCacheMap[product.id.toInt().toString()]
                }?.productNodes, presenter.product?.isFoodSupplements ?: false
            )
            showProductNode(productNodes, product.id.toInt().toString())
        }

    private fun onUpdateVariation(variation: Variation) =
        presenter.product?.let { product ->
            val secondarySelection = presenter.secondarySelection
            // With a secondary selection, nothing is re-rendered when selectVariation returns
            // null.
            if (secondarySelection != null) {
                secondarySelection.selectVariation(variation)?.let {
                    applySecondaryProduct(it)
                }
            } else {
                val newProduct = when {
                    // && binds tighter than ||, so this is (product type and not food supplement)
                    // or bundle mask type.
                    product.isProductType && !product.isFoodSupplements ||
                            product.isProductBundleMaskType -> {
                        product.copy(currentVariation = variation)
                    }
                    product.isFoodSupplements -> {
                        val colorVariationId = variation.id.toString()
                        val variations =
                            ProductSubscribeHelper.getRealVariationsById(product.variations, colorVariationId)
                        val bundleVariations =
                            ProductSubscribeHelper.getBundleVariations(product.variations, variations)
                        product.copy(
                            currentVariation = variations.firstOrNull {
                                it.property is Property.SubscriptionPlan
                            },
                            currentMultipleVariation = variations,
                            bundleVariations = bundleVariations,
                        )
                    }
                    else -> {
                        // Each bundle group adds one variation: the one matching the chosen id if
                        // the group has more than one, otherwise its first. Empty groups add
                        // nothing. For example, groups [[a],[b,c]] with c chosen give [a,c].
                        val list = arrayListOf<Variation>()
                        product.bundleVariations?.forEachIndexed { _, list1 ->
                            val v = if (list1.size > 1) {
                                list1.firstOrNull { variation.id == it.id } ?: list1.firstOrNull()
                            } else {
                                list1.firstOrNull()
                            }
                            v?.let {
                                list.add(v)
                            }
                        }
                        // If no group adds anything, the current multiple variation is kept.
                        val updateNewVariation = list.takeIf { it.isNotEmpty() }
                            ?: product.currentMultipleVariation
                        val newVariation = updateNewVariation?.firstOrNull { variation.id == it.id }
                            ?: updateNewVariation?.firstOrNull()
                        product.copy(
                            currentVariation = newVariation,
                            currentMultipleVariation = updateNewVariation,
                        )
                    }
                }
                presenter.product = newProduct
                renderProduct(newProduct, false, false)
            }
            // The change is reported even when the product was left unchanged.
            presenter.product?.let { reportDetailChangeVariant(it) }
        }

    private fun applySecondaryProduct(product: Product) {
        presenter.secondarySelection?.update(product)?.let {
            // The banner is updated directly here, so renderProduct below is told not to refresh
            // it.
            presenter.product = it
            // Update banners
            binding.bannerDisplayCasetView.updateSecondaryProduct(it)
            // Update nodes
            renderProductNodeRecyclerView()
            binding.tvContentDescriptionView.text = htmlFromSafe(it.description)
            // Update product
            renderProduct(it, false, false, false)
        }
    }

    private fun setupHeaderSection(title: String, subtitle: String) = presenter.product?.let { product ->
        binding.run {
            titleView.text = title
            when {
                product.isProductType && !product.isProductMasksType -> {
                    setupSubtitleView(subtitle)
                }
                product.isProductMasksType -> {
                    setupSubtitleView(subtitle)
                    val contains = product.currentVariation?.contains
                    // split always returns at least one element, so a non-null contains gives its
                    // text up to the first comma, e.g. "A,B" gives "A". A null contains gives
                    // null. The default only applies if an exception is caught.
                    val productDescription = kotlin.runCatching {
                        contains?.split(",")?.firstOrNull()
                    }
                    setupDescriptionView(productDescription.getOrDefault(contains))
                }
            }
        }
    }

    private fun setupSubtitleView(subtitle: CharSequence?) {
        // subtitleView is nullable in the binding, so this does nothing when the layout lacks it.
        binding.subtitleView?.text = subtitle?.withProductEmphasis(this)
        // Hidden for null or empty text.
        binding.subtitleView?.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupDescriptionView(description: CharSequence?) {
        binding.descriptionView?.text = description?.withProductEmphasis(this)
        binding.descriptionView?.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun renderProduct(
        product: Product,
        hasMerver: Boolean,
        isDefault: Boolean,
        isRefreshBanner: Boolean = true
    ) {
        // Clears text left from the previous product. Mask types may fill it again below.
        if (presenter.secondarySelection != null) {
            setupSubtitleView(null)
            setupDescriptionView(null)
        }
        if (product.isFoodSupplements) {
            binding.llProductCenterLayout.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_shop_detail_food_title_background, theme
            )
        }
        // The state is set before the early return, so a default VueCollectionApi product counts
        // as shown although nothing below is rendered.
        state = State.SHOW_PRODUCT
        if (isDefault && product.apiSourceType == SourceType.VueCollectionApi) {
            return
        }
        saveBrowsingHistory(product)
        setupNewReviews(product)
        if (product.isProductBundleType) {
            showBundleProduct(product, isDefault)
        } else {
            if (product.isProductMaskType || product.isProductMasksType) {
                setupWorksWithSection(product.worksWith)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    setupSubtitleView(product.currentVariation?.contains)
                }
                if (product.isProductMasksType) {
                    // This overrides the subtitle set from contains just above.
                    setupSubtitleView(product.subtitle)
                    val contains = product.currentVariation?.contains
                    val productDescription = kotlin.runCatching {
                        contains?.split(",")?.firstOrNull()
                    }
                    setupDescriptionView(productDescription.getOrDefault(contains))
                }
            } else if ("cleanser,accessories".contains(product.typeId.toString(), true)) {
                binding.worksWithSection.setVisible(false)
            } else {
                binding.worksWithSection.setVisible(false)
            }
            // Header and price are only rendered when a current variation exists.
            product.currentVariation?.apply {
                setupHeaderSection(product.title, product.subtitle)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    renderPrice(product, price)
                }
            }
        }
        // The banner is only reset for non-default renders that ask for it.
        if (isDefault.not() && isRefreshBanner) {
            binding.bannerDisplayCasetView.setProduct(product)
        }
        setupManualsSection(product.manuals, product.id)
        setupFaqSection(product.faq)
        setupMerverMessage(hasMerver)
        enterFbLog(product)
        initDeliveryDate(product)
        // Variation perks take priority over product perks.
        val perks = product.currentVariation?.perks ?: product.perks
        renderProductDetailsRecyclerView(zipDetailX(perks, product.details))
        setupPromotion(product.currentVariation?.additional_description)
        if (presenter.secondarySelection != null) {
            setupBuySection(product)
        }
    }
}
