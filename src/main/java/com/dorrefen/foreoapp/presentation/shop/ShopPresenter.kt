/*
 * Loads the shop catalogue only after the shopping cart reports a usable state, then hands the
 * categories to the bound view. Binding disables search and subscribes to cart updates. The first
 * update with no blocking error drops that subscription and starts one shop load. The last failure
 * is remembered so that a retry repeats the step that failed.
 */
package com.dorrefen.foreoapp.presentation.shop

import androidx.core.util.Pair
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.utils.FbAnalyzeUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ShopPresenter @Inject constructor(
    private val shop: Shop,
    private val cart: ShoppingCart
) : BasePresenter<ShopContract.View>(), ShopContract.Presenter {
    /**
     * Null until something fails, and a retry in that case reloads shop data.
     */
    private var error: Error? = null

    override fun onBind() {
        view?.setSearchEnabled(false)

        cartUpdates()
    }

    override fun onUnbind() {
        shop.unbind()
        // Stops cart updates from reaching a view that is being torn down.
        cartDisposable.clear()
    }

    override fun onRetryPressed() {
        // After a cart failure the presenter resubscribes and asks the cart to create again; any
        // other case repeats the shop load.
        if (error == Error.CART_LOAD) {
            cartUpdates()
            cart(ShoppingCart.Action.Create)
        } else {
            loadShopData()
        }
    }

    override fun onCategoryPressed(category: Category) {
        view?.openProductList(category)
        FbAnalyzeUtils.logEvent("shop_CollectionList_collection", Pair.create("CollectionID", "${category.id}"))
    }

    override fun onSearchPressed() {
        view?.openSearch()
    }

    private var cartDisposable = CompositeDisposable()

    // Shop data is loaded only once the cart reports no blocking error
    private fun cartUpdates() {
        view?.showProgress()

        cartDisposable.add(
            this.cart.cartUpdates()
                .subscribe { update ->
                    when (update.state.cartError) {
                        is ShoppingCart.CartError.None, is ShoppingCart.CartError.Coupon -> {
                            // None and Coupon do not block the shop; every other cart error shows
                            // the error state.
                            loadShopData()
                        }
                        else -> {
                            error = Error.CART_LOAD
                            view?.showError()
                        }
                    }
                }
        )
    }

    private fun loadShopData() {
        // Clearing disposes the cart subscription, so later cart updates cannot start another
        // load.
        cartDisposable.clear()
        view?.showProgress()

        shop.load(object : Shop.ApiListener {
            override fun onSuccess() {
                view?.setSearchEnabled(true)
                // The categories are read from the shop only after it reports success.
                view?.showCategoriesList(shop.categories)
            }

            override fun onError(e: Throwable) {
                error = Error.SHOP_LOAD
                view?.showError()
            }
        })
    }

    enum class Error {
        CART_LOAD,
        SHOP_LOAD
    }
}
