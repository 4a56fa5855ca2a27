/*
 * Runs the checkout screen by reacting to the shopping cart's update stream, which starts in
 * onBind and stops in onUnbind, and by sending view models built from the latest loaded cart to
 * the view. When a loaded cart lacks complete shipping and billing addresses, the presenter
 * fetches the address book, applies one saved address to both, and reloads the cart; that reload
 * comes back through the same stream, and a failure counter stops the loop after one retry. It
 * also builds lucky-promotion and recommended-product lists from cached data, and turns cart edits
 * into ShoppingCart actions. It starts the Adyen, iyzico, free and card-confirmation payment
 * flows, logging analytics events along each one. Most cart and payment calls read the order id
 * from loadedCart, which is filled only once the stream has delivered a Loaded state.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.address.AddressSaveListener
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.checkout.model.QuickBuyItem
import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentListener
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentParams
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentParamsCreator
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler
import com.dorrefen.foreoapp.shop.checkout.service.AdyenRequestUtils
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache
import com.dorrefen.foreoapp.shop.utils.GsonUtil

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Injected presenter whose dependencies split the work: ShoppingCart runs cart actions and emits
 * state, Shop performs payment requests, and the repositories and caches supply addresses,
 * promotions and recommendations.
 */
internal class CheckoutPresenter @Inject constructor(
    private val shop: Shop,
    internal val shoppingCart: ShoppingCart,
    private val paymentHandler: PaymentHandler,
    private val confirmPaymentParamsCreator: ConfirmPaymentParamsCreator,
    private val checkoutViewModelMapper: CheckoutViewModelMapper,
    private val checkoutValidator: CheckoutValidator,
    private val cardHolder: CardHolder,
    private val addressesRepository: AddressesRepository,
    private val cartRecommendedProductListCache: CartRecommendedProductListCache,
    private val luckyPromotionRepository: LuckyPromotionRepository,
) : BasePresenter<CheckoutContract.View>(), CheckoutContract.Presenter {

    /**
     * Subscription to cart updates set in handleShop and released in onUnbind.
     */
    private var disposable: Disposable? = null

    /**
     * Latest Loaded cart state; its orderId is the cart id used for address updates, reloads and
     * every payment request.
     */
    override var loadedCart: ShoppingCart.State.Loaded? = null
    /**
     * Cached Adyen session; while set, placeAdyenOrder reuses it, an Empty cart does not close the
     * view, and shoppingCartCreate is allowed to create a cart.
     */
    override var sessionResource: SessionResource? = null
    /**
     * Shipping addresses filtered to the delivery country, passed to the view with each content
     * update.
     */
    private var addressBookList: List<ShippingAddress>? = null
    /**
     * Memo for peekRecommendedProductList; once non-empty it is reused and the cache is no longer
     * consulted.
     */
    private var recommendedProductList: List<RecommendedProduct>? = null

    /**
     * Counts consecutive Loaded states whose addresses are incomplete. For example, the first
     * incomplete state makes it 1 and triggers an address-book fetch; if the reload is still
     * incomplete it becomes 2 and the view is shown without another fetch. A complete state resets
     * it to 0.
     */
    private var updateCartFailureCount = 0

    private var isReloadCart = true

    /**
     * Promotion data for the cart id it was peeked for, refreshed only when the loaded cart id
     * changes.
     */
    private var luckyPromotionSnapshot: LuckyPromotionRepository.Snapshot? = null

    /**
     * Returns one QuickBuyItem per promoted product, or an empty list when there is no cart, no
     * cart state, no snapshot, or a snapshot that belongs to another cart.
     */
    override fun luckyPromotionProducts(): List<QuickBuyItem.LuckyPromotion> {
        val loadedCart = loadedCart ?: return emptyList()
        val cartState = loadedCart.cartState ?: return emptyList()
        // The cart-id check keeps a snapshot for a previous cart from leaking into a new one.
        val snapshot = luckyPromotionSnapshot
            ?.takeIf { it.cartId == cartState.id }
            ?: return emptyList()
        // 沒活動 id → hide
        val currentPromotionId = snapshot.promotionId ?: return emptyList()
        // 篩選器自身沒給商品 → hide
        if (snapshot.products.isEmpty()) return emptyList()
        // Scores are looked up by cart product ids as strings, so a promoted product that is not
        // in the cart may get a null productScore.
        val cachedRecommendationsMap = cartRecommendedProductListCache.getProductScores(
            cartState.items.map { cartItem -> cartItem.productId.toString() }
        )
        // Items keep the snapshot's product order and all share the snapshot's countdown.
        return snapshot.products.map { productResource ->
            val existedItem = cartState.items.firstOrNull { cartItem ->
                if (cartItem.variantId == productResource.productVariantId) {
                    // 判斷條件 1: 已有該 product, 且 item 同時存在 crossSellOfferId && crossSellOfferId 等於 LuckyPromotion id
                    val crossSellOfferId = cartItem.crossSellOfferId
                    return@firstOrNull crossSellOfferId != null && crossSellOfferId == currentPromotionId
                }
                return@firstOrNull false
            }
            QuickBuyItem.LuckyPromotion(
                offer = productResource,
                promotionId = currentPromotionId,
                cartItem = existedItem,
                productScore = cachedRecommendationsMap[productResource.productId.toString()],
                countdown = snapshot.countdown,
            )
        }
    }

    /**
     * Adds a promoted variant under its promotion id; onSuccess is wrapped so it runs only when
     * the cart reports that it actually changed.
     */
    override fun addLuckyPromotion(variantId: Long, promotionId: Long, onSuccess: (() -> Unit)?) {
        shoppingCart.invoke(
            ShoppingCart.Action.Add.LuckyPromotion(variantId, promotionId),
            onSuccess?.let { callback ->
                { _: ShoppingCart.Action, isCartUpdated: Boolean ->
                    if (isCartUpdated) callback()
                }
            },
        )
    }

    /**
     * Returns recommendations marked with cart status and a preselected variation, or null when
     * the cart is empty or nothing is cached. The Product objects inside the recommendations are
     * changed in place before each one is copied.
     */
    override fun peekRecommendedProductList(cartProductList: List<CartItem>): List<RecommendedProduct>? {
        val productIdStringList = cartProductList.map { cartProduct -> cartProduct.productId.toString() }
        if (productIdStringList.isEmpty()) return null
        // The first non-empty result is kept, so later calls with different cart items still
        // return recommendations built from that first list.
        val cachedRecommendedProductList = if (recommendedProductList.isNullOrEmpty()) {
            cartRecommendedProductListCache.peek(productIdStringList)
        } else {
            recommendedProductList
        }
        recommendedProductList = cachedRecommendedProductList
        val recommendedProductList = cachedRecommendedProductList ?: return null
        return recommendedProductList.map { recommendedProduct ->
            val matchedCartProduct = cartProductList.find { cartProduct -> recommendedProduct.cartProductId == cartProduct.productId.toString() }
            val skuRec = matchedCartProduct?.let { cartItem ->
                recommendedProduct.recommended.skuGroup?.firstOrNull { skuItem ->
                    val bundleVariationIdList = if (cartItem.isBundleType && !cartItem.bundleType.equals("masks")) {
                        cartItem.bundleVariationsRefOptions ?: emptyList()
                    } else {
                        listOfNotNull(cartItem.variantId.toString())
                    }
                    !skuItem.skuMain.isNullOrBlank() && bundleVariationIdList.contains(skuItem.skuMain ?: "")
                }?.skuRec
            }
            // Only lines without a crossSellOfferId count, so a promotion line of the same product
            // does not mark the recommendation as already added.
            val isExistCart = cartProductList.find { cartProduct ->
                cartProduct.productId == recommendedProduct.product.id && cartProduct.crossSellOfferId == null
            } != null
            val product = recommendedProduct.product
            // Preselection happens only for products not yet in the cart and only when a skuRec
            // was found.
            if (!isExistCart && !skuRec.isNullOrBlank()) {
                if (!product.isProductBundleDefaultType) {
                    // Picks the variation whose id string equals skuRec, keeping the current one
                    // when none matches.
                    product.currentVariation =
                        product.variations.find { variation -> variation.id.toString() == skuRec }
                            ?: product.currentVariation
                } else {
                    // For each bundle slot, a slot with several options takes the skuRec option or
                    // its first option, and a single-option slot takes its only option. If no slot
                    // yields anything, the previous selection is kept.
                    product.currentMultipleVariation = ArrayList<Variation>().apply {
                        product.bundleVariations?.forEach { variations ->
                            val selected = if (variations.size > 1) {
                                variations.find { candidate -> candidate.id.toString() == skuRec }
                                    ?: variations.firstOrNull()
                            } else {
                                variations.firstOrNull()
                            }
                            selected?.let { add(it) }
                        }
                    }.ifEmpty {
                        product.currentMultipleVariation
                    }
                    // The single current variation follows the first entry of the bundle
                    // selection.
                    product.currentVariation =
                        product.currentMultipleVariation?.firstOrNull() ?: product.currentVariation
                }
            }
            // Same test as isExistCart; when nothing matches, cartId defaults to 0 and the
            // quantity to 1.
            val existsProductInCart = cartProductList.firstOrNull { cartProduct ->
                cartProduct.productId == recommendedProduct.product.id && cartProduct.crossSellOfferId == null
            }
            recommendedProduct.copy(
                product = product,
                isAddedToCart = isExistCart,
                cartId = existsProductInCart?.itemId ?: 0L,
                cartProductQuantity = existsProductInCart?.quantity ?: 1
            )
        }
    }

    /**
     * Loads saved addresses, keeps those in the delivery country (country code "US" when no
     * estimate config exists), and applies the default or first one. callback runs when nothing
     * can be applied or on a non-expiry error.
     */
    override fun getAddressBook(callback: () -> Unit) {
        view?.showLoading()
        val supportedCountryCode = ShopConfig.availableDeliveryEstimateTime?.country_code ?: "US"
        addressesRepository.getAddressBook(
            { addressBookResource ->
                addressBookList =
                    addressBookResource?.shipping?.filter { it.countryCode == supportedCountryCode }
                if (addressBookList?.isNotEmpty() == true) {
                    val address = addressBookList?.find { it.isDefault == true } ?: addressBookList?.firstOrNull()
                    address?.id?.let {
                        // The same address id is sent as both shipping and billing, so one saved
                        // address completes both.
                        val params: MutableList<UpdateCartPostBody.Data> = mutableListOf(
                            UpdateCartPostBody.Data("shipping", it),
                            UpdateCartPostBody.Data("billing", it)
                        )
                        // From here, success reloads the cart and the resulting Loaded state
                        // drives the next view update instead of callback.
                        updateCartAddress(params, addressBookList)
                    } ?: callback()
                } else {
                    callback()
                }
            },
            { tokenExpire ->
                view?.hideLoading()
                // A true first flag signals an expired login: the toast is shown and callback is
                // skipped.
                if (tokenExpire?.first == true) {
                    view?.showExpireToast()
                } else {
                    callback()
                }
            }
        )
    }

    /**
     * Saves the address list, then posts the address change for the current order. Success reloads
     * the cart; an error shows an expiry toast or the first field error and then redraws the
     * content.
     */
    override fun updateCartAddress(
        params: List<UpdateCartPostBody.Data>,
        addressBookList: List<ShippingAddress>?
    ) {
        this.addressBookList = addressBookList
        // Only update cart address when an orderId is already available.
        if (loadedCart?.orderId != null && loadedCart?.orderId != 0L) {
            view?.showLoading()
            addressesRepository.updateCartAddress(
                updateCartPostBody = UpdateCartPostBody(params),
                cartId = loadedCart?.orderId,
                listener = object :
                    AddressSaveListener {
                    override fun onSuccess(profileId: Int?) {
                        reloadCart()
                    }

                    override fun onError(errors: Pair<Boolean, List<AddressFieldError>>) {
                        view?.hideLoading()
                        if (errors.first) {
                            view?.showExpireToast()
                        } else {
                            val error = errors.second.firstOrNull()
                            view?.showErrorToast(error?.error)
                        }
                        // Redraws so the screen leaves the loading state with the current cart
                        // after a failed update.
                        showCheckoutContent()
                    }
                }
            )
        }
    }

    override fun onBind() = handleShop()

    /**
     * Each emission is dispatched on its state first, and its cartError is then checked on its
     * own, so a Loaded state can also produce an error toast.
     */
    private fun handleShop() {
        disposable = shoppingCart.cartUpdates().subscribe { stateModel ->
            with(stateModel.state) {
                when (this) {
                    is ShoppingCart.State.NoLogin -> {
                        view?.hideLoading()
                        view?.showExpireToast()
                        // Marking both addresses incomplete makes the redrawn content ask for them
                        // again.
                        loadedCart?.cartState?.shippingAddress?.complete = false
                        loadedCart?.cartState?.billingAddress?.complete = false
                        showCheckoutContent()
                    }
                    is ShoppingCart.State.Loading -> view?.showLoading()
                    is ShoppingCart.State.Loaded -> handleLoadedShoppingCart(this)
                    is ShoppingCart.State.Empty -> {
                        view?.hideLoading()
                        // The screen closes on an empty cart only when no Adyen session is cached.
                        if (sessionResource == null) {
                            view?.close()
                        }
                    }
                }
            }
            // Generic and Creating errors both show a toast, but a specific message is used only
            // when a lucky-promotion add failed with a Generic error; otherwise the view receives
            // null.
            if (stateModel.state.cartError is ShoppingCart.CartError.Generic || stateModel.state.cartError is ShoppingCart.CartError.Creating) {
                view?.run {
                    val msg = if (stateModel.action is ShoppingCart.Action.Add.LuckyPromotion) {
                        (stateModel.state.cartError as? ShoppingCart.CartError.Generic)?.message
                    } else {
                        null
                    }
                    showErrorToast(msg)
                }
            }
        }
    }

    /**
     * Stores the new Loaded state and decides whether to show content directly or first try to
     * fill in the addresses.
     */
    private fun handleLoadedShoppingCart(shoppingCart: ShoppingCart.State.Loaded) {
        // 購物車變更時重新取得活動快照
        if (loadedCart == null || loadedCart?.cartState == null || loadedCart?.cartState?.id != shoppingCart.cartState.id) {
            // The check runs before loadedCart is replaced, so it compares the previous cart id
            // with the new one; reversing the order would never refresh the snapshot.
            luckyPromotionSnapshot = luckyPromotionRepository.peek(shoppingCart.cartState.id)
        }
        this.loadedCart = shoppingCart

        val cartShippingAddress = shoppingCart.cartState?.shippingAddress
        val cartBillingAddress = shoppingCart.cartState?.billingAddress
        // Both addresses must be complete; one complete address still goes down the retry path.
        if (cartShippingAddress?.complete == true && cartBillingAddress?.complete == true) {
            updateCartFailureCount = 0
            showCheckoutContent()
        } else {
            // Second and later incomplete states skip the address book, which prevents an endless
            // fetch-update-reload cycle.
            updateCartFailureCount++
            if (updateCartFailureCount > 1) {
                loadedCart?.cartState?.shippingAddress?.complete = false
                loadedCart?.cartState?.billingAddress?.complete = false
                showCheckoutContent()
            } else {
                // Reached only when no address could be applied; the addresses are marked
                // incomplete and the content is shown so the user can enter them.
                this.getAddressBook {
                    loadedCart?.cartState?.shippingAddress?.complete = false
                    loadedCart?.cartState?.billingAddress?.complete = false
                    showCheckoutContent()
                }
            }
        }
    }

    /**
     * Always hides loading, then renders the cart with no validation result (null), the shop
     * message flag and the address book; nothing is rendered without a cart state.
     */
    private fun showCheckoutContent() {
        view?.hideLoading()
        loadedCart?.cartState?.let { cartState ->
            view?.showCheckoutContent(
                checkoutViewModelMapper(
                    cardHolder.card,
                    cartState,
                    null
                ),
                shop.showMerverMessage,
                addressBookList
            )
        }
    }

    /**
     * Disposes the payment handler and the cart subscription, ending all view updates from the
     * stream.
     */
    override fun onUnbind() {
        paymentHandler.dispose()
        disposable?.dispose()
    }

    /**
     * Result arrives as a new state through the cart stream.
     */
    override fun updateShippingMethod(id: String) =
        shoppingCart(ShoppingCart.Action.Update.ShippingMethod(id))

    /**
     * Loading is shown even without an orderId, in which case no load action is sent.
     */
    override fun reloadCart() {
        view?.showLoading()
        loadedCart?.orderId?.let {
            shoppingCart(ShoppingCart.Action.Load(it))
        }
    }

    /**
     * Creates a cart only when an Adyen session is cached; otherwise it just hides loading.
     */
    override fun shoppingCartCreate() {
        if (sessionResource != null) shoppingCart(ShoppingCart.Action.Create) else view?.hideLoading()
    }

    /**
     * Removes a cart line; as with the other edits, onSuccess fires only when the cart reports a
     * change.
     */
    override fun removeFromCart(cartItemId: Long, onSuccess: (() -> Unit)?) {
        shoppingCart.invoke(
            ShoppingCart.Action.Remove.Product(cartItemId),
            onSuccess?.let { callback ->
                { _: ShoppingCart.Action, isCartUpdated: Boolean ->
                    if (isCartUpdated) callback()
                }
            },
        )
    }

    /**
     * Swaps a gift line for another variant without any completion callback.
     */
    override fun replaceGift(removeCartItemId: Long, variantId: Long, quantity: Int) {
        shoppingCart.invoke(ShoppingCart.Action.Replace.Gift(removeCartItemId, variantId, quantity))
    }

    override fun navigateToProductDetailsActivity(product_type: String?, productId: Long?, variationId: Long?, variationRefIdList: List<String>?) {
        view?.navigateToProductDetailsActivity(product_type, productId, variationId, variationRefIdList)
    }

    /**
     * Adds type and sub_type to the caller's bundle and logs the place-order event. It then
     * creates an Adyen session for the current order, or reuses the cached one, before starting
     * drop-in.
     */
    override fun placeAdyenOrder(
        adyenPaymentGateway: String,
        firebaseParams: Bundle,
    ) {
        firebaseParams.putString("type", "adyen")
        firebaseParams.putString("sub_type", adyenPaymentGateway)
        FbAnalyzeUtils.logEvent("shop_checkout_PlaceOrder", firebaseParams)
        val sessionResource = sessionResource
        if (sessionResource == null) {
            view?.showLoading()
            shop.makeSession(
                loadedCart?.orderId!!,
                adyenPaymentGateway,
                { sessionResource ->
                    view?.hideLoading()
                    // Debug log of the full session as JSON.
                    Log.d("startDropIn1", "${GsonUtil.toJsonString(sessionResource)}")
                    this.sessionResource = sessionResource
                    onMakeSessionSuccess(adyenPaymentGateway, sessionResource)
                },
                {
                    // Clearing the session makes the next attempt request a fresh one.
                    this.sessionResource = null
                    if (it.first) {
                        view?.showExpireToast()
                    } else {
                        // In the error triple, first flags an expired login, second is the status
                        // code, and third holds the error body's title, detail and status.
                        view?.showErrorToast("${it.third?.title} ${it.third?.detail}")
                    }
                    view?.hideLoading()
                    Log.d("startDropIn2", "${GsonUtil.toJsonString(it)}")
                    // Reports the failed session request with its status and error fields for
                    // analytics.
                    firebaseLog(
                        "shop_payment_error",
                        bundleOf(
                            "type" to "adyen",
                            "status_code" to it.second,
                            "error_title" to it.third?.title,
                            "errorCode" to it.third?.status,
                            "error_message" to it.third?.detail,
                            "error_position" to 1,
                        )
                    )
                }
            )
        } else {
            // A cached session skips the network call and goes straight to drop-in.
            onMakeSessionSuccess(adyenPaymentGateway, sessionResource)
        }
    }

    /**
     * Logs the place-order event, requests an iyzico payment for the current order, and hands the
     * result to the view; no session is cached here.
     */
    override fun placeIyzicoOrder(
        adyenPaymentGateway: String?,
        firebaseParams: Bundle
    ) {
        firebaseParams.putString("type", "iyzico")
        firebaseParams.putString("sub_type", adyenPaymentGateway)
        FbAnalyzeUtils.logEvent("shop_checkout_PlaceOrder", firebaseParams)
        view?.showLoading()
        shop.iyzicoPayment(
            loadedCart?.orderId!!,
            {
                view?.hideLoading()
                Log.d("iyzicoPayment1", "${GsonUtil.toJsonString(it)}")
                view?.onIyzicoPaymentResult(it)
            },
            {
                if (it.first) {
                    view?.showExpireToast()
                } else {
                    view?.showErrorToast("${it.third?.title} ${it.third?.detail}")
                }
                view?.hideLoading()
                Log.d("iyzicoPayment2", "${GsonUtil.toJsonString(it)}")
                firebaseLog(
                    "shop_payment_error",
                    bundleOf(
                        "type" to "iyzico",
                        "status_code" to it.second,
                        "error_title" to it.third?.title,
                        "errorCode" to it.third?.status,
                        "error_message" to it.third?.detail,
                        "error_position" to 1,
                    )
                )
            }
        )
    }

    /**
     * Places an order that needs no payment method; errors are handled the same way as in the
     * other payment flows.
     */
    override fun placeFreeOrder(firebaseParams: Bundle) {
        firebaseParams.putString("type", "free")
        FbAnalyzeUtils.logEvent("shop_checkout_PlaceOrder", firebaseParams)
        view?.showLoading()
        shop.freePayment(
            loadedCart?.orderId!!,
            {
                view?.hideLoading()
                Log.d("freePayment1", "${GsonUtil.toJsonString(it)}")
                // Only a true status starts a fresh cart and opens the order details; any other
                // result just hides loading.
                if (it.data?.attributes?.status == true) {
                    shoppingCart(ShoppingCart.Action.Create)
                    view?.openOrderDetail()
                }
            },
            {
                if (it.first) {
                    view?.showExpireToast()
                } else {
                    view?.showErrorToast("${it.third?.title} ${it.third?.detail}")
                }
                view?.hideLoading()
                Log.d("freePayment2", "${GsonUtil.toJsonString(it)}")
                firebaseLog(
                    "shop_payment_error",
                    bundleOf(
                        "type" to "free",
                        "status_code" to it.second,
                        "error_title" to it.third?.title,
                        "errorCode" to it.third?.status,
                        "error_message" to it.third?.detail,
                        "error_position" to 1,
                    )
                )
            }
        )
    }

    /**
     * Configures AdyenRequestUtils with the shop, cart id, gateway and session before the view
     * launches drop-in with that same session.
     */
    override fun onMakeSessionSuccess(adyenPaymentGateway: String, resource: SessionResource) {
        AdyenRequestUtils.configShop(
            shop = shop,
            cartId = loadedCart?.orderId!!,
            payment_gateway = adyenPaymentGateway,
            sessionResource = resource
        )
        view?.startDropIn(resource)
    }

    /**
     * Replaces a cart line with the product's chosen variant; default bundles use
     * productVariantID, others the current variation, and the id falls back to 0 when missing.
     */
    override fun replaceProduct(
        product: Product,
        cartItemId: Long,
        quantity: Int,
        onSuccess: (() -> Unit)?,
    ) {
        val variantId =
            (if (product.isProductBundleDefaultType) product.productVariantID else product.currentVariation?.id) ?: 0L
        shoppingCart.invoke(
            ShoppingCart.Action.Replace.Variation(
                isBundleDefaultType = product.isProductBundleDefaultType,
                variantId = variantId,
                quantity = quantity,
                bundleVariationOptions = AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(
                    product
                ),
                cartItemId = cartItemId
            ),
            onSuccess?.let { callback ->
                { _: ShoppingCart.Action, isCartUpdated: Boolean ->
                    if (isCartUpdated) callback()
                }
            },
        )
    }

    /**
     * Silently does nothing until an order exists. Single products and mask bundles are added by
     * their current variation with the given quantity and no gift flag. Other bundles first
     * rebuild their option selection and are always added with quantity 1.
     */
    override fun addToCart(
        product: Product,
        quantity: Int,
        onSuccess: (() -> Unit)?,
    ) {
        if (loadedCart?.orderId == null) return
        val onExecFinishedAndSuccess = onSuccess?.let { callback ->
            { _: ShoppingCart.Action, isCartUpdated: Boolean ->
                if (isCartUpdated) callback()
            }
        }
        if (product.isProductType || product.isProductBundleMaskType) {
            shoppingCart.invoke(
                ShoppingCart.Action.Add.Product(product.currentVariation?.id ?: 0L, quantity, false),
                onExecFinishedAndSuccess
            )
        } else {
            // Must run before getProductBundleVariationOptions so the options sent reflect the
            // current variation.
            setupCurrentMultipleVariation(product)
            shoppingCart.invoke(
                ShoppingCart.Action.Add.ProductBundle(
                    variantId = product.productVariantID ?: -1L,
                    quantity = 1,
                    bundleVariationOptions = AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(
                        product
                    )
                ),
                onExecFinishedAndSuccess
            )
        }
    }

    /**
     * Rebuilds the bundle selection from currentVariation. For example, slots [[A,B],[C]] with
     * current B give [B,C]; a multi-option slot that does not contain the current variation adds
     * nothing. The call does nothing when currentVariation is null.
     */
    private fun setupCurrentMultipleVariation(product: Product) {
        product.currentVariation?.let {
            product.currentMultipleVariation = ArrayList<Variation>().apply {
                product.bundleVariations?.forEach { variationList ->
                    if (variationList.size > 1) {
                        if (variationList.any { variation -> variation.id == it.id }) add(it)
                    } else {
                        variationList.firstOrNull()?.also { variation -> add(variation) }
                    }
                }
            }
        }
    }

    /**
     * Adds a variant directly, allowing it to be flagged as a gift.
     */
    override fun addToCart(variantId: Long, quantity: Int, isGift: Boolean) {
        shoppingCart.invoke(ShoppingCart.Action.Add.Product(variantId, quantity, isGift))
    }

    /**
     * Validates the card and cart; valid input becomes confirmation params. Null params show a
     * payment error dialog, and invalid input re-renders the content with the validation errors.
     * The result is logged as a "stripe" payment with stripeId as the sub type.
     */
    override fun placeOrder() {
        loadedCart?.let { cart ->
            when (val validation = checkoutValidator(cardHolder.card, cart.cartState)) {
                is CheckoutValidation.Valid -> {
                    val params = confirmPaymentParamsCreator(validation.card, cart)
                    if (params != null) {
                        confirmPayment(params) { status: Boolean ->
                            firebaseLogPaymentDetail(
                                if (status) "success" else "failed",
                                "stripe",
                                params.stripeId,
                                loadedCart?.orderId.toString(),
                                "Credit card"
                            )
                        }
                    } else {
                        view?.showPayErrorDialog()
                    }
                }
                is CheckoutValidation.Invalid -> {
                    view?.showContent(
                        checkoutViewModelMapper(
                            cardHolder.card,
                            cart.cartState,
                            validation
                        ),
                        shop.showMerverMessage
                    )
                }
            }
        }
    }

    /**
     * Builds the payment-detail analytics bundle from the cart's total, currency and coupons
     * joined by commas. It then adds topentry and secondentry when non-blank, and finally the
     * view's own params.
     */
    override fun firebaseLogPaymentDetail(
        checkoutStatus: String,
        type: String,
        subType: String,
        orderid: String,
        paymentMethod: String
    ) {
        var param = bundleOf(
            "type" to type,
            "sub_type" to subType,
            "status" to checkoutStatus,
            "source" to "checkout",
            "orderid" to orderid,
            "Total" to (loadedCart?.cartState?.summary?.total as? DisplayableNumber.Value)?.numeric.toString(),
            "CurrencyCode" to (loadedCart?.cartState?.paymentTotal?.currency),
            "payment_method" to paymentMethod,
            "code" to (loadedCart?.cartState?.coupons?.joinToString(",") { it.code.toString() })
        )
        if (!GlobalEventValue.topentry.isNullOrBlank())
            param.putString("topentry", GlobalEventValue.topentry)
        if (!GlobalEventValue.secondentry.isNullOrBlank())
            param.putString("secondentry", GlobalEventValue.secondentry)

        if (view?.getEventParams() != null) {
            // putAll runs last, so view params with the same keys replace the values set above.
            param.putAll(view?.getEventParams())
        }

        FbAnalyzeUtils.logEvent(
            "shop_payment_paymentDetail_pay",
            param
        )
    }

    /**
     * Shows loading and confirms the payment, reporting the outcome to isCheckoutSuccess before
     * any view change.
     */
    private fun confirmPayment(params: ConfirmPaymentParams, isCheckoutSuccess: (Boolean) -> Unit) {

        view?.showLoading()

        paymentHandler.confirmPayment(
            params,
            object : ConfirmPaymentListener {
                override fun onError(error: com.dorrefen.foreoapp.shop.checkout.payment.Error) {
                    isCheckoutSuccess(false)
                    view?.hideLoading()
                    // Invisible errors only hide loading, with no message shown.
                    when (error) {
                        is com.dorrefen.foreoapp.shop.checkout.payment.Error.WithGenericMessage -> view?.showGenericError()
                        is com.dorrefen.foreoapp.shop.checkout.payment.Error.WithMessage
                        -> view?.showOrderConfirmationError(error.code, error.message)
                        is com.dorrefen.foreoapp.shop.checkout.payment.Error.Invisible -> Unit
                    }
                }

                override fun onSuccess() {
                    isCheckoutSuccess(true)
                    view?.hideLoading()
                    // A new cart is requested before the order details open, so the finished
                    // order's cart is not reused.
                    shoppingCart(ShoppingCart.Action.Create)
                    view?.openOrderDetail()
                }
            }
        )
    }

    /**
     * Thin wrapper that sends an event to FbAnalyzeUtils.
     */
    private fun firebaseLog(name: String, params: Bundle) {
        FbAnalyzeUtils.logEvent(name, params)
    }
}
