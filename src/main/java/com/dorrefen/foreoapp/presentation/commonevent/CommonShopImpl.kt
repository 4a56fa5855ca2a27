/*
 * Links products to review statistics and to the shopping cart. A JSON product table, parsed once,
 * turns device and shop products into review SKUs. Bulk rating statistics are fetched through a
 * Bazaarvoice conversations client and written back onto the items passed in. Add-to-cart sends a
 * cart action and reports progress through a status callback fed by a cart-update subscription,
 * which is registered before the action is sent. Shop links and the cart screen are opened through
 * activities found by the lifecycle monitor. No rating request is made while `client` is null, and
 * then `setupFinish` is not called.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import android.content.Context
import android.util.Log

import androidx.core.os.bundleOf

import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BazaarException
import com.bazaarvoice.bvandroidsdk.BulkRatingOptions
import com.bazaarvoice.bvandroidsdk.BulkRatingsRequest
import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse
import com.bazaarvoice.bvandroidsdk.ConversationsCallback
import com.bazaarvoice.bvandroidsdk.Statistics
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.scheduleIntent
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonShopInterface
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.AllDeviceProductEntity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonShopImpl @Inject constructor(
    private var cart: ShoppingCart,
    private val productMapper: Mapper<ProductResource, Product>,
) : CommonShopInterface {
    /**
     * Set from outside this class; both rating methods build their request but only send it
     * through this client.
     */
    var client: BVConversationsClient? = null
    /**
     * Holds the subscription of the current add-to-cart only; it is cleared before a new one is
     * added and again once a result has been reported.
     */
    private var addToCartDisposable = CompositeDisposable()
    /**
     * Parsed once when the singleton is built and shared by both SKU lookups; lookups scan it with
     * firstOrNull, so with duplicate ids the first row wins.
     */
    private val list: ArrayList<DrupalProductJsonResource> = GsonUtil.jsonToList(
        DrupalProductJson.allProductJson,
        DrupalProductJsonResource::class.java,
    )

    /**
     * Returns the table's sku for a device entity, or null when no row matches. Mask types match
     * the row's variation_id to maskReviewsVariationId; all others match product_id to the
     * attribute id as text.
     */
    fun productId2SkuId(product: AllDeviceProductEntity): String? {
        val productId = product.variation.attributeId?.toLong() ?: -1
        // This is a substring test on the fixed text, so both "mask" and "masks" take the mask
        // branch.
        return if ("mask,masks".contains(product.variation.attributeType.toString())) {
            val maskReviewsVariationId = product.variation.maskReviewsVariationId
            val item = list.firstOrNull { it.variation_id == maskReviewsVariationId }
            item?.sku
        } else {
            // A missing attribute id becomes -1 and is compared as "-1"; otherwise, for example,
            // 123 is compared as "123".
            val item = list.firstOrNull { it.product_id == productId.toInt().toString() }
            item?.sku
        }
    }

    /**
     * Only entities with no header title and a non-null attributeId are rated, both in the request
     * and when results are written back; entities whose SKU cannot be resolved are left out of the
     * request.
     */
    override fun setupProductRate(products: List<AllDeviceProductEntity>, setupFinish: (Boolean) -> Unit) {
        val skuIds = products.filter {
            it.headerTitle.isNullOrEmpty() && it.variation.attributeId != null
        }.map { productId2SkuId(it) }.filterNotNull()
        val bulkRatingsRequest = BulkRatingsRequest.Builder(
            skuIds,
            BulkRatingOptions.StatsType.All
        ).build()
        val prepareCall = client?.prepareCall(bulkRatingsRequest)
        prepareCall?.loadAsync(object : ConversationsCallback<BulkRatingsResponse> {
            override fun onFailure(exception: BazaarException) {
                // Handle the failure here
                Log.e("BulkRatings", "Failed to get bulk ratings", exception)
                setupFinish.invoke(false)
            }

            override fun onSuccess(response: BulkRatingsResponse?) {
                if (response != null) {
                    // Handle the response here
                    val results: List<Statistics> = response.results
                    for (result in results) {
                        val productStatistics = result.productStatistics

                        // Get the product ID and review statistics for the product
                        val productId = if (productStatistics != null) productStatistics.productId else ""
                        val reviewStatistics = productStatistics?.reviewStatistics
                        // Missing statistics give 0, so they take the full-rating branch below.
                        val avgRating = reviewStatistics?.averageOverallRating ?: 0F
                        val totalReviewCount = reviewStatistics?.totalReviewCount ?: 0

                        val logContent = "productId: %s, avgRating: %f, totalReviewCount: %d"
                            .format(productId, avgRating, totalReviewCount)
                        // For each result, the entities are filtered and mapped again, and every
                        // entity with the matching SKU is updated in place.
                        products.filter { it.headerTitle.isNullOrEmpty() && it.variation.attributeId != null }.forEach { item ->
                            val skuId = productId2SkuId(item)
                            if (skuId != null && skuId == productId) {
                                // An item without ratings is shown with the full rating and no count
                                if (avgRating == 0F) {
                                    item.averageOverallRating = 5F
                                    item.totalReviewCount = null
                                } else {
                                    item.averageOverallRating = avgRating
                                    item.totalReviewCount = totalReviewCount
                                }
                            }
                        }
                        Log.d("BulkRatings", logContent)
                    }
                    // True is reported after all results are processed, even when no result
                    // matched an entity; a null response reports false.
                    setupFinish.invoke(true)
                } else {
                    setupFinish.invoke(false)
                }
            }
        })
    }

    /**
     * Only the first element is checked; every element is later cast to Product, so the list must
     * hold Products only. Matching results update averageOverallRating and totalReviewCount on the
     * products in place.
     */
    override fun setupProductToRate(products: List<Any>, setupFinish: (Boolean) -> Unit) {
        if (products.isNotEmpty() && products[0] is Product) {
            val skuIds = products.map { product2SkuId(it as Product) }.filterNotNull()
            val bulkRatingsRequest = BulkRatingsRequest.Builder(
                skuIds,
                BulkRatingOptions.StatsType.All
            ).build()
            val prepareCall = client?.prepareCall(bulkRatingsRequest)
            prepareCall?.loadAsync(object : ConversationsCallback<BulkRatingsResponse> {
                override fun onFailure(exception: BazaarException) {
                    // Handle the failure here
                    Log.e("BulkRatings", "Failed to get bulk ratings", exception)
                    setupFinish.invoke(false)
                }

                override fun onSuccess(response: BulkRatingsResponse?) {
                    if (response != null) {
                        val results: List<Statistics> = response.results
                        for (result in results) {
                            val productStatistics = result.productStatistics

                            // Get the product ID and review statistics for the product
                            val productId = if (productStatistics != null) productStatistics.productId else ""
                            val reviewStatistics = productStatistics?.reviewStatistics
                            // Unlike setupProductRate, missing statistics give NaN with a count of
                            // 0, and no full rating is substituted.
                            val avgRating = reviewStatistics?.averageOverallRating ?: Float.NaN
                            val totalReviewCount = reviewStatistics?.totalReviewCount ?: 0

                            val logContent = "productId: %s, avgRating: %f, totalReviewCount: %d"
                                .format(productId, avgRating, totalReviewCount)
                            products.forEach {
                                val product = it as Product
                                val skuId = product2SkuId(product)
                                if (skuId != null && skuId == productId) {
                                    product.averageOverallRating = avgRating
                                    product.totalReviewCount = totalReviewCount
                                }
                            }
                            Log.d("BulkRatings", logContent)
                        }
                        setupFinish.invoke(true)
                    } else {
                        setupFinish.invoke(false)
                    }
                }
            })
        } else {
            // An empty list, or one whose first element is not a Product, reports false without
            // any request.
            setupFinish.invoke(false)
        }
    }

    /**
     * Bundle-mask products use the skuId of the first variation in the first bundle group
     * directly. Mask products go through the table by the first variation's
     * maskReviewsVariationId, and others by product id. A null product is compared as the text
     * "null".
     */
    private fun product2SkuId(product: Product?): String? {
        return if (product?.isProductBundleMaskType() == true) {
            product.bundleVariations?.firstOrNull()?.firstOrNull()?.skuId
        } else if (product?.isProductMasksType() == true) {
            val maskReviewsVariationId = product.variations.firstOrNull()?.maskReviewsVariationId
            val item = list.firstOrNull { it.variation_id == maskReviewsVariationId }
            item?.sku
        } else {
            val item = list.firstOrNull { it.product_id == (product?.id?.toInt()).toString() }
            item?.sku
        }
    }

    /**
     * Status codes sent to the callback are 0 when started, 1 when the cart reaches Loaded and 2
     * on failure, with a message or "". Input that is not a Product does nothing and gets no
     * callback.
     */
    override fun addToCart(
        productObject: Any?,
        selectVariationId: Long?,
        addCartStatusCallback: (Int, String) -> Unit,
    ) {
        val product = productObject as? Product
        if (product != null) {
            addCartStatusCallback?.invoke(0, "")
            // The subscription is set up before the cart action is sent, so that the update the
            // action causes is seen.
            setupAddToCartDisposable(product, addCartStatusCallback)
            // The variant is selectVariationId, else the current variation's id, else 0; the
            // quantity is 1 and the item is not a gift. The inline callback reports failure only
            // when a Create action fails.
            if (product.isProductType() || product.isProductBundleMaskType()) {
                cart.invoke(
                    ShoppingCart.Action.Add.Product(
                        selectVariationId ?: (product.currentVariation?.id ?: 0L),
                        1,
                        false,
                    ),
                ) { action, success ->
                    if (action is ShoppingCart.Action.Create && !success) {
                        addCartStatusCallback?.invoke(2, "")
                    }
                }
            } else {
                // currentMultipleVariation is filled before the bundle options are built from the
                // product; a missing productVariantID is sent as -1.
                setupCurrentMultipleVariation(product)
                cart.invoke(
                    ShoppingCart.Action.Add.ProductBundle(
                        product.productVariantID ?: -1L,
                        1,
                        AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(
                            product,
                        ),
                    ),
                ) { action, success ->
                    if (action is ShoppingCart.Action.Create && !success) {
                        addCartStatusCallback?.invoke(2, "")
                    }
                }
            }
        }
    }

    /**
     * skip(1) ignores the first update received. The filter keeps only Add actions for this
     * product: non-gift product adds whose variantId is one of product.variations, or bundle adds
     * with the same productVariantID.
     */
    private fun setupAddToCartDisposable(
        product: Product,
        addCartStatusCallback: ((Int, String) -> Unit)?,
    ) {
        addToCartDisposable.clear()
        val disposable = cart.cartUpdates()
            .skip(1)
            .filter { stateUpdate ->
                when (val action = stateUpdate.action) {
                    is ShoppingCart.Action.Add.Product -> {
                        !action.isGift && product.variations.any { it.id == action.variantId }
                    }

                    is ShoppingCart.Action.Add.ProductBundle -> {
                        product.productVariantID == action.variantId
                    }

                    else -> {
                        false
                    }
                }
            }.subscribe { stateUpdate ->
                if (stateUpdate.state.cartError !is ShoppingCart.CartError.None) {
                    val cartError = stateUpdate.state.cartError
                    val msg = if (cartError is ShoppingCart.CartError.Generic) {
                        cartError.message
                    } else {
                        ""
                    }
                    if (msg.isNotBlank()) {
                        addCartStatusCallback?.invoke(2, msg)
                    } else {
                        addCartStatusCallback?.invoke(2, "")
                    }
                    addToCartDisposable.clear()
                } else {
                    if (stateUpdate.state is ShoppingCart.State.Loaded) {
                        addCartStatusCallback?.invoke(1, "")
                        addToCartDisposable.clear()
                    }
                }
            }
        addToCartDisposable.add(disposable)
    }

    /**
     * Finds MainActivity through the lifecycle monitor and does nothing if it is absent. It stores
     * linkType under "home_source" and the link under a key equal to linkType, then calls
     * scheduleIntent.
     */
    override fun jumpToShopLink(context: Context, linkType: String, link: String) {
        val activity = ActivityLifecycleMonitorUtils.getActivity("MainActivity") as? MainActivity
        activity?.intent?.putExtra("home_source", linkType)
        activity?.intent?.putExtras(bundleOf(linkType to link))
        activity?.scheduleIntent()
    }

    /**
     * Uses the top activity and starts the cart only when that activity exists and is not
     * destroyed.
     */
    override fun openCartScreen(source: String) {
        val activity = ActivityLifecycleMonitorUtils.getTopActivity()
        if (activity != null && !activity.isDestroyed) {
            CartActivity.start(
                activity,
                source,
            )
        }
    }

    /**
     * Builds the chosen variation for each bundle group. A group with several options gives the
     * current variation only if it is one of them; a single-option group gives its only variation.
     * For example, groups [[A,B],[C]] with current B give [B,C], and with current D give [C].
     * Nothing changes when currentVariation is null.
     */
    private fun setupCurrentMultipleVariation(currentProduct: Product) {
        currentProduct.currentVariation?.let {
            val selectedVariationList = ArrayList<Variation>()
            currentProduct.bundleVariations?.forEach { list ->
                if (list.size > 1) {
                    if (list.any { variation ->
                            variation.id == it.id
                        }
                    ) {
                        selectedVariationList.add(it)
                    }
                } else {
                    list.firstOrNull()?.let { variation ->
                        selectedVariationList.add(variation)
                    }
                }
            }
            currentProduct.currentMultipleVariation = selectedVariationList
        }
    }
}
