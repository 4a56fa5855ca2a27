/*
 * Drives the product list screen. On bind it loads products, either from a non-empty preloaded
 * list or from Shop by category, and requests promobar info. Sort and filter changes replace
 * filteredProducts, which onFiltersChanged must set before onSortChanged reads it. A purchase
 * first subscribes to cart updates for that product and then sends an add action to the cart, so
 * the resulting state hides the progress dialog and either opens the cart or shows an error.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ProductListPresenter @Inject constructor(
    private val shop: Shop,
    private val categoryId: Long,
    private val cart: ShoppingCart,
    private val productList: List<Product>? = null
) : BasePresenter<ProductListContract.View>(), ProductListContract.Presenter {

    /**
     * Holds at most one cart-update subscription at a time; it is cleared on unbind and before
     * each new purchase.
     */
    private var addToCartDisposable = CompositeDisposable()
    private var allProducts: List<Product>? = null
    private var categoryProducts: List<Product>? = null
    /**
     * A Sort value is called like a function on a product list and returns the sorted list.
     */
    private var currentSort: Sort = Sort.Default
    private var appliedFilters = AppliedFilters(null, emptySet())

    private var shopVersion = 0
    /**
     * lateinit: calling onSortChanged before onFiltersChanged has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filteredProducts: List<Product>

    override fun onBind() {
        loadData()
        getPromobarInfo()
    }

    override fun onUnbind() {
        addToCartDisposable.clear()
    }

    override fun retry() {
        loadData()
    }

    override fun onSearchPressed() {
        view?.openSearchScreen()
    }

    override fun onSortPressed() {
        // Sort.Default, the starting value, is not among the offered options.
        view?.openSortDialog(
            selectedSort = currentSort,
            sortOptions = listOf(Sort.Popularity, Sort.PriceDescending, Sort.PriceAscending)
        )
    }

    override fun onSortChanged(sort: Sort) {
        currentSort = sort
        // The sorted list replaces filteredProducts, and the view scrolls to the top because the
        // order changed.
        filteredProducts = sort(filteredProducts)
        view?.refreshProductList(filteredProducts, scrollToTop = true)
    }

    override fun onFilterPressed() {
    }

    override fun onFiltersChanged(appliedFilters: AppliedFilters, filteredProducts: List<Product>) {
        // Filters count as applied when a type other than TYPE_ID_ALL is chosen or any treatment
        // is selected. For example, type TYPE_ID_ALL with no treatments shows no indicator.
        val isApplied = (appliedFilters.type != null && appliedFilters.type?.id != "TYPE_ID_ALL") || appliedFilters.treatments.isNotEmpty()

        this.appliedFilters = appliedFilters
        // Only the current sort is applied here, and the scroll position is kept.
        this.filteredProducts = currentSort(filteredProducts)

        view?.refreshProductList(this.filteredProducts, false)
        view?.refreshFiltersAppliedIndicator(isApplied)
    }

    private fun loadData() {
        view?.showProgress()
        loadProductList()
    }

    private fun loadProductList() {
        // A preloaded list is only used when a view is attached; otherwise the list is fetched
        productList?.takeIf { it.isNotEmpty() }?.let { list ->
            view?.apply {
                setupUi(list)
                return
            }
        }

        // Reached when there is no preloaded list, the list is empty, or no view is bound. A null
        // or empty result shows the empty view rather than an error.
        shop.getProductsGroups(
            categoryId,
            success = { list ->
                if (list.isNullOrEmpty()) {
                    view?.showEmptyView()
                } else {
                    view?.setupUi(list)
                }
            },
            failure = {
                view?.showError()
            }
        )
    }

    fun setupAddToCartDisposable(product: Product) {
        // Clearing first drops any earlier purchase's subscription, so only updates for this
        // product reach the view.
        addToCartDisposable.clear()
        // skip(1) drops the first emission after subscribing. The filter keeps only updates from
        // adding this product.
        addToCartDisposable.add(cart.cartUpdates()
            .skip(1)
            .filter { matchesCartUpdate(it, product) }
            .subscribe { update: ShoppingCart.CartUpdate ->
                when (update.state.cartError) {
                    is ShoppingCart.CartError.None -> {
                        // With no error, NoLogin shows the login-expired toast and Loaded opens
                        // the cart; any other state leaves the progress dialog up.
                        when(update.state) {
                            is ShoppingCart.State.NoLogin -> {
                                view?.hideProgressDialog()
                                view?.showLoginExpireToast()
                            }
                            is ShoppingCart.State.Loaded -> {
                                view?.hideProgressDialog()
                                view?.openCartScreen()
                            }
                            else -> Unit
                        }
                    }
                    else -> {
                        // Only Generic errors carry a message. Any other error type, or a blank
                        // message, falls back to the no-argument error.
                        val errorMessage = (update.state.cartError as? ShoppingCart.CartError.Generic)?.message ?: ""
                        view?.hideProgressDialog()
                        if(errorMessage.isNotBlank()) {
                            view?.showAddToCartError(errorMessage)
                        } else {
                            view?.showAddToCartError()
                        }
                    }
                }
            }
        )
    }

    private fun matchesCartUpdate(stateUpdate: ShoppingCart.CartUpdate, product: Product): Boolean {
        // A single-product add matches when any of the product's variations has the action's
        // variant id, and a bundle add matches on productVariantID. Any other action never
        // matches.
        if (stateUpdate.action is ShoppingCart.Action.Add.Product && product.variations?.any { variation -> variation.id == stateUpdate.action.variantId } == true) {
            return true
        } else if (stateUpdate.action is ShoppingCart.Action.Add.ProductBundle && product.productVariantID == stateUpdate.action.variantId) {
            return true
        }
        return false
    }

    override fun onBuyPressed(product: Product) {
        // Without an order id in the last cart state, the add is refused before any dialog or
        // subscription is set up.
        if (RemoteShoppingCart.lastCartState().orderId == null) {
            view?.showAddToCartError()
            return
        }

        view?.showProgressDialog()
        // Subscribing before sending the action lets the update from this add be matched.
        setupAddToCartDisposable(product)

        if (product.isProductType() || product.isProductBundleMaskType()) {
            // The cart is invoked with an action and a callback. A missing current variation sends
            // variant id 0. The callback hides the dialog and shows an error only for a failed
            // Create action.
            cart(
                ShoppingCart.Action.Add.Product(
                    variantId = product.currentVariation?.id ?: 0L,
                    quantity = 1,
                    isGift = false)
            ) { action, success ->
                view?.hideProgressDialog()
                if (action is ShoppingCart.Action.Create && !success) {
                    view?.showAddToCartError()
                }
            }
        } else {
            // For bundles, currentMultipleVariation is rebuilt before the product is passed to
            // getProductBundleVariationOptions. A null productVariantID is sent as -1.
            setupCurrentMultipleVariation(product)
            cart(
                ShoppingCart.Action.Add.ProductBundle(
                    variantId = (product.productVariantID ?: -1L),
                    quantity = 1,
                    bundleVariationOptions = AddBundleItemRequest.BundleVariationsRefOptionsResource.getProductBundleVariationOptions(product)
                )
            ) { action, success ->
                view?.hideProgressDialog()
                if (action is ShoppingCart.Action.Create && !success) {
                    view?.showAddToCartError()
                }
            }
        }
    }

    /**
     * Each bundle slot contributes at most one entry. A slot with several variations adds the
     * current variation only if the slot contains it, and a single-variation slot adds its only
     * variation. For example, slots [[A,B],[C]] with current B give [B,C], and with current D give
     * [C]. With no current variation the product is left unchanged.
     */
    private fun setupCurrentMultipleVariation(product: Product) {
        val currentVariation = product.currentVariation ?: return
        val newVariations = arrayListOf<Variation>()
        product.bundleVariations?.forEach { variations ->
            val isSelectable = variations.size > 1
            if (isSelectable) {
                val isContainCurrentVariation = variations.any { variation ->
                    variation.id == currentVariation.id
                }

                if (isContainCurrentVariation) {
                    newVariations.add(currentVariation)
                }
            } else {
                variations.firstOrNull()?.let { variation ->
                    newVariations.add(variation)
                }
            }
        }
        product.currentMultipleVariation = newVariations
    }

    override fun getPromobarInfo() {
        // On failure the stack trace is only printed and no view method is called.
        shop.getPromobarInfo(success = {
            view?.showPromobarInfo(it)
        }, failure = {
            it.printStackTrace()
        })
    }

}
