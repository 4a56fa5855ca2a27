/*
 * Runs the collection list screen. Binding loads the category's products and the promobar. A buy
 * press first subscribes to cart updates and then sends an add action to the cart. The cart
 * subscription is held in a CompositeDisposable that is cleared before each new buy, so only one
 * product's updates are watched at a time. Unbinding disposes it.
 */
package com.dorrefen.foreoapp.shop.product.collection

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CollectionListPresenter @Inject constructor(
    private val shop: Shop,
    private val categoryId: String,
    private val cart: ShoppingCart
) : BasePresenter<CollectionListContract.View>(), CollectionListContract.Presenter {

    /**
     * Holds at most one cart-update subscription. clear keeps it usable for later adds, while
     * dispose in onUnbind ends it.
     */
    private var addToCartDisposable = CompositeDisposable()

    override fun onBind() {
        loadData()
        getPromobarInfo()
    }

    override fun onUnbind() {
        addToCartDisposable.dispose()
    }

    override fun retry() {
        loadData()
    }

    private fun loadData() {
        view?.showProgress()
        loadCollectionData()
    }

    private fun loadCollectionData() {
        shop.loadCollectionData(
            categoryId,
            success = { shopCollection ->
                view?.setProductData(shopCollection)
            },
            failure = {
                view?.showError()
            }
        )
    }

    fun setupAddToCartDisposable(product: Product) {
        // Drops the subscription from an earlier buy, so an older product cannot react to this
        // one's updates.
        addToCartDisposable.clear()
        // Ignores the first emission and keeps only Add actions for this product. An Add.Product
        // matches any of its variation ids, and an Add.ProductBundle must equal productVariantID.
        // For example, variations 5 and 7 accept variantId 7 but not 6.
        val disposable = cart
            .cartUpdates()
            .skip(1)
            .filter { stateUpdate ->
                when (val action = stateUpdate.action) {
                    //add to cart
                    is ShoppingCart.Action.Add.Product -> product.variations?.any { it.id == action.variantId } == true
                    is ShoppingCart.Action.Add.ProductBundle -> product.productVariantID == action.variantId
                    else -> false
                }
            }.subscribe { update ->
                if (update.state.cartError is ShoppingCart.CartError.None) {
                    // With no cart error, a NoLogin state shows the login toast instead of the
                    // cart. Any state other than NoLogin or Loaded does nothing here.
                    if (update.state is ShoppingCart.State.NoLogin) {
                        view?.hideProgressDialog()
                        view?.showLoginExpireToast(product)
                    } else if (update.state is ShoppingCart.State.Loaded) {
                        view?.hideProgressDialog()

                        view?.openCartScreen()

                    }
                } else {
                    // Only a Generic error carries a message. Any other error gives an empty
                    // string, which selects the showAddToCartError overload that takes no message.
                    val errorMessage = when (val state = update.state.cartError) {
                        is ShoppingCart.CartError.Generic -> state.message
                        else -> ""
                    }
                    view?.hideProgressDialog()
                    if (errorMessage.isNotBlank())
                        view?.showAddToCartError(errorMessage)
                    else
                        view?.showAddToCartError()
                }
            }
        addToCartDisposable.add(disposable)
    }

    override fun clearCartDisposable() {
        addToCartDisposable.clear()
    }

    override fun onBuyPressed(product: Product) {
        // An add needs an order id in the last remote cart state. Without one, the error is shown
        // and no action is sent.
        if (RemoteShoppingCart.lastCartState().orderId == null) {
            view?.showAddToCartError()
            return
        }

        // Subscribing before invoking the cart means the update produced by this add is not
        // missed.
        setupAddToCartDisposable(product)

        view?.showProgressDialog()
        // Products that are neither a plain product nor a bundle mask go in as bundles, with their
        // selected variations recorded first. The variant id falls back to -1 when absent.
        if (!product.isProductType && !product.isProductBundleMaskType) {
            setupCurrentMultipleVariation(product)

            cart.invoke(ShoppingCart.Action.Add.ProductBundle(
                variantId = product.productVariantID ?: -1,
                quantity = 1,
                bundleVariationOptions = AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(product)
            ),
                finishCallback = { action, success ->
                    view?.hideProgressDialog()
                    if (action is ShoppingCart.Action.Create && !success) {
                        // Only a failed Create action is reported here. Results of the Add action
                        // itself arrive through the cart-update subscription.
                        view?.showAddToCartError()
                    }
                })
        } else {
            // Plain products and bundle masks add their selected variation, using id 0 when none
            // is selected.
            cart.invoke(ShoppingCart.Action.Add.Product(
                variantId = product.currentVariation?.id ?: 0,
                quantity = 1,
                isGift = false),
                finishCallback = { action, success ->
                    view?.hideProgressDialog()
                    if (action is ShoppingCart.Action.Create && !success) {
                        view?.showAddToCartError()
                    }
                })
        }
    }

    /**
     * Builds one entry per bundle slot. A slot with several options contributes the current
     * variation if it is among them, and a single-option slot contributes that option. For
     * example, slots [[1,2],[9]] with current variation 2 give [2,9], and with current 3 they give
     * only [9].
     */
    private fun setupCurrentMultipleVariation(product: Product) {
        // With no selected variation, currentMultipleVariation keeps its previous value.
        val currentVariation = product.currentVariation ?: return

        val currentMultipleVariation = ArrayList<Variation>()
        product.bundleVariations?.forEach {
            if (it.size > 1) {
                val containsCurrentVariation = it.any { variation ->
                    variation.id == currentVariation.id
                }
                if (containsCurrentVariation)
                    currentMultipleVariation.add(currentVariation)
            } else {
                // An empty slot has no first element and adds nothing.
                val variation = it.firstOrNull()
                if (variation != null)
                    currentMultipleVariation.add(variation)
            }
        }
        product.currentMultipleVariation = currentMultipleVariation
    }

    override fun getPromobarInfo() {
        // A promobar failure is only logged, and the view is not told.
        shop.getPromobarInfo(success = { promobarInfo ->
            view?.showPromobarInfo(promobarInfo)
        }, failure = { throwable ->
            throwable.printStackTrace()
        })
    }

}
