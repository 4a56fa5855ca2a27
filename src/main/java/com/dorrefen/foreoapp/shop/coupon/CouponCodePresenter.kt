/*
 * Runs a coupon screen: it fetches coupon details, a survey and the full coupon list through
 * injected use cases, then loads the products a coupon links to and lets the user add one to the
 * cart. Coroutine work runs in presenterScope, while cart results arrive through an RxJava
 * subscription kept in addToCartDisposable. Product lists are cached for the whole process in
 * cacheMap, keyed by link type plus joined ids. onBuyPressed subscribes to cart updates before it
 * invokes the cart action, and onUnbind ends both the scope and the subscriptions.
 */
package com.dorrefen.foreoapp.shop.coupon

import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest
import com.dorrefen.common.model.survey.isSupportSurvey
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.product.filter.filterByExcludeProducts
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCouponInfoV2UseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase
import com.dorrefen.network.ApiManager

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CouponCodePresenter @Inject constructor(
    private val shop: Shop,
    private val type: String?,
    private val productIds: List<String>?,
    private val cart: ShoppingCart,
    private val getProductListRatingUseCase: GetProductListRatingUseCase,
    private val getCouponInfoUseCase: GetCouponInfoV2UseCase,
    private val getSurveyUseCase: GetSurveyUseCase,
    private val getAllProductCouponListUseCase: GetAllProductCouponListUseCase
) : BasePresenter<CouponCodeContract.View>(), CouponCodeContract.Presenter {

    companion object {
        /**
         * Shared by every presenter instance and kept for the life of the process, keyed by the
         * link type and the comma-joined id string built below.
         */
        var cacheMap = mutableMapOf<String, List<Product>>()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Dispatchers.Main lets
     * every launch call the view directly.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var addToCartDisposable: CompositeDisposable = CompositeDisposable()

    override fun onBind() {
    }

    override fun onUnbind() {
        // After dispose any later add is disposed at once, and after cancel any new launch is
        // cancelled at once, so a presenter can't be reused once it is unbound.
        addToCartDisposable.dispose()
        presenterScope.cancel()
    }

    override fun retry() {
        // Uses the type and ids given at construction, not the linking values from the last coupon
        // response.
        presenterScope.launch {
            loadCollectionData(type, productIds)
        }
    }

    override suspend fun loadCollectionData(type: String?, productIds: List<String>?) {
        // Null or empty ids return before showProgress, so the view gets no setProductData call.
        if (productIds == null || productIds.isEmpty()) {
            return
        }
        view?.showProgress()

        // Example: ["12","34","56"] gives "12,34,56" and ["7"] gives "7".
        val ids = StringBuilder()
        productIds.forEachIndexed { index, s ->
            ids.append(s)
            if (productIds.size != 1 && index < productIds.size - 1) {
                ids.append(",")
            }
        }
        // A null type becomes the text "null" in the template, so the key is "null|12,34"; type
        // "collection" with ["9"] gives "collection|9".
        val cacheKey = "$type|$ids"
        // An empty cached list counts as a miss, so a request that came back empty is sent again.
        if (cacheMap[cacheKey] != null && cacheMap[cacheKey]?.isNotEmpty() == true) {
            view?.setProductData(true, cacheMap[cacheKey] ?: emptyList())
            return
        }
        requestProducts(type, productIds)
            .onSuccess { products ->
                // keep the products in the order of the requested ids
                val idIndexMap = productIds.withIndex().associate { it.value to it.index }
                // Ids missing from the map give a null key, and sortedBy puts nulls first.
                // Example: for the request ["34","12"], product 34 sorts before product 12.
                val productList = products?.sortedBy { idIndexMap[it.id.toString()] }
                // Filtering runs after sorting and before caching, so the cache keeps the filtered
                // list.
                val list = productList.orEmpty().filterByExcludeProducts(AppResourceCouponHelper.coupon?.excludeProductDto)
                view?.setProductData(false, list)
                cacheMap[cacheKey] = list
            }
            .onFailure {
                // On failure the view gets an empty list and the cache is left untouched.
                view?.setProductData(false, ArrayList())
            }
    }

    /**
     * runCatching would also catch coroutine cancellation, so onFailure rethrows it and the
     * cancelled coroutine stops instead of reporting an empty list.
     */
    private suspend fun requestProducts(
        type: String?,
        productIds: List<String>
    ) =
        kotlin.runCatching {
            if (type == "collection") {
                // For a collection only the first id is sent; any other ids are ignored.
                shop.loadCollectionData(productIds.first())
            } else {
                val ids = StringBuilder()
                productIds.forEachIndexed { index, s ->
                    ids.append(s)
                    if (productIds.size != 1 && index < productIds.size - 1) {
                        ids.append(",")
                    }
                }
                val language = ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
                shop.getProductsInfoFormVueAPi(ids.toString(), language)
            }
        }.onFailure {
            // cancellation is not a request failure
            if (it is CancellationException) throw it
        }

    override fun loadCouponInfo(request: GetCouponInfoRequest) {
        view?.showProgressDialog()
        presenterScope.launch {
            // The incoming productIdList is replaced by a mutable copy of the device product ids,
            // or by null when there are none.
            val params = GetCouponInfoV2UseCase.Params(
                request.copy(
                    productIdList = ShopConfig.handle.deviceProductIdList?.toMutableList()
                )
            )
            val response = getCouponInfoUseCase(params)
            view?.showCouponInfo(response)
            // The coupon's linked products load right after the info is shown; this returns early
            // when the response has no linking ids.
            loadCollectionData(response?.linkingProductType, response?.linkingProductList)
        }
    }

    override fun getSurvey(couponId: String?) {
        presenterScope.launch {
            view?.showProgressDialog()
            val param = GetSurveyUseCase.Params(
                couponId = couponId,
                productIdList = ShopConfig.handle.deviceProductIdList
            )
            val response = getSurveyUseCase(param)
            view?.hideProgressDialog()
            // The quiz dialog opens only when the response passes isSupportSurvey.
            if (response.isSupportSurvey()) {
                view?.showBeautyQuizDialog(response)
            }
        }
    }

    override fun getCoupon() {
        presenterScope.launch {
            view?.showProgressDialog()
            // A null device list becomes an empty list and the request still goes out.
            val productList = ShopConfig.handle.deviceProductIdList ?: listOf()
            val response = getAllProductCouponListUseCase(GetAllProductCouponListUseCase.Params(productList))
            view?.showCouponInfo(response)
            ProductCouponHelper.updateProductCouponData(
                response,
            )
        }
    }

    private fun setupAddToCartDisposable(product: Product?) {
        // clear disposes the previous product's subscription but, unlike dispose, leaves the
        // container usable for the new one.
        addToCartDisposable.clear()
        addToCartDisposable.add(cart.cartUpdates()
            .skip(1) //skip the current state
            .filter { stateUpdate ->
                val action = stateUpdate.action
                // Only add actions for this product pass: a single product matches any of its
                // variation ids, and a bundle matches productVariantID. A null product lets
                // nothing through.
                return@filter when (action) {
                    is ShoppingCart.Action.Add.Product -> product?.variations?.any { variation -> variation.id == action.variantId } == true
                    is ShoppingCart.Action.Add.ProductBundle -> product?.productVariantID == action.variantId
                    else -> false
                }
            }
            .subscribe { update ->
                if (update.state.cartError !is ShoppingCart.CartError.None) {
                    // Only a Generic error carries a message; other error types fall back to the
                    // default error.
                    val errorMessage =
                        if (update.state.cartError is ShoppingCart.CartError.Generic) update.state.cartError.message else ""
                    view?.hideProgressDialog()
                    if (errorMessage.isNotBlank()) {
                        view?.showAddToCartError(errorMessage)
                    } else {
                        view?.showAddToCartError()
                    }
                } else {
                    // hide loading and open Cart Screen when product added successfully
                    when (update.state) {
                        is ShoppingCart.State.NoLogin -> {
                            // NoLogin and Loaded are the only states that finish the flow; any
                            // other state waits for a later update.
                            view?.hideProgressDialog()
                            view?.showLoginExpireToast(product)
                        }
                        is ShoppingCart.State.Loaded -> {
                            view?.hideProgressDialog()
                            view?.openCartScreen()
                        }
                        else -> {}
                    }
                }
            })
    }

    override fun clearCartDisposable() {
        addToCartDisposable.clear()
    }

    override fun onBuyPressed(product: Product) {
        // Buying needs the remote cart to already hold an order id; without one the error shows
        // and the cart is neither subscribed to nor invoked.
        val cartHasOrder = RemoteShoppingCart.lastCartState().orderId != null
        if (!cartHasOrder) {
            view?.showAddToCartError()
            return
        }

        // The subscription exists before the cart action is invoked, so the update from this add
        // can reach the view.
        setupAddToCartDisposable(product)

        // show loading overlay while add product to get information to add to cart
        view?.showProgressDialog()

        // Plain products and bundle-mask products are added by their current variation; a missing
        // variation sends id 0.
        if (product.isProductType || product.isProductBundleMaskType) {
            cart.invoke(
                ShoppingCart.Action.Add.Product(
                    variantId = product.currentVariation?.id ?: 0L,
                    quantity = 1,
                    isGift = false
                )
            ) { action, isSuccess ->
                // hide loading when add product success or fail
                view?.hideProgressDialog()
                // Only a failed Create action shows an error here; other actions just hide the
                // dialog.
                if (action is ShoppingCart.Action.Create) {
                    if (!isSuccess) {
                        view?.showAddToCartError()
                    }
                }
            }

        } else {
            // This must run first: it rewrites product.currentMultipleVariation before the same
            // product goes to getProductBundleVariationOptions. A missing productVariantID sends
            // -1.
            setupCurrentMultipleVariation(product)

            cart.invoke(
                ShoppingCart.Action.Add.ProductBundle(
                    variantId = product.productVariantID ?: -1L,
                    quantity = 1,
                    bundleVariationOptions = AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(product)
                )
            ) { action, isSuccess ->
                // hide loading when add product success or fail
                view?.hideProgressDialog()
                if (action is ShoppingCart.Action.Create) {
                    if (!isSuccess) {
                        view?.showAddToCartError()
                    }
                }
            }
        }
    }

    /**
     * A group with several options adds the current variation only if that variation is one of its
     * options, and a one-option group adds its only variation. Example: groups [[A,B],[C]] with
     * current B give [B,C], and with current D they give [C]. A null currentVariation leaves the
     * field unchanged.
     */
    private fun setupCurrentMultipleVariation(product: Product) {
        product.currentVariation?.let { currentVariation ->
            val currentMultipleVariations = arrayListOf<Variation>()
            product.bundleVariations?.forEach {
                if (it.size > 1) {
                    if (it.any { variation -> variation.id == currentVariation.id }) {
                        currentMultipleVariations.add(currentVariation)
                    }
                } else {
                    it.firstOrNull()?.let { variation ->
                        currentMultipleVariations.add(variation)
                    }
                }
            }
            product.currentMultipleVariation = currentMultipleVariations
        }
    }
}
