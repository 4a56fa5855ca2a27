/*
 * Drives the category screen from shop data and cart updates. Binding disables search, starts the
 * shop load and subscribes to cart updates. A successful load enables search and shows the
 * categories, and a failed load records SHOP_LOAD and shows the error view. Cart updates either
 * ask for the login-expired toast or record CART_LOAD, and retry uses the recorded error to choose
 * what to redo.
 */
package com.dorrefen.foreoapp.shop.categories

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.categories.model.Category
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoriesPresenter @Inject constructor(private val shop: Shop, private val cart: ShoppingCart) : BasePresenter<CategoriesContract.View>(), CategoriesContract.Presenter {

    enum class Error {
        CART_LOAD,
        SHOP_LOAD
    }

    /**
     * Null until a failure is recorded, and retry treats null like SHOP_LOAD.
     */
    private var error: Error? = null

    private var cartDisposable: CompositeDisposable = CompositeDisposable()


    override fun onBind() {
        view?.setSearchEnabled(false)

        loadShopData()
        // This comes after loadShopData because loadShopData clears cartDisposable, which would
        // drop a subscription made before it.
        cartUpdates()
    }

    override fun onUnbind() {
        shop.unbind()
        // dispose, unlike clear, leaves the composite unusable, so any later add is disposed at
        // once.
        cartDisposable.dispose()
    }

    override fun onRetryPressed() {
        // For example, after a generic cart error, retry subscribes again and asks the cart to
        // create, while after a shop error it reloads the shop.
        if (error == Error.CART_LOAD) {
            cartUpdates()
            cart(ShoppingCart.Action.Create)
        } else
            loadShopData()
    }

    override fun onCategoryPressed(category: Category) {
        view?.openProductList(category)
    }

    override fun onSearchPressed() {
        view?.openSearch()
    }

    private fun cartUpdates() {
        view?.showProgress()
        // Only onNext is handled here, and each update that is neither NoLogin nor a Generic cart
        // error is ignored.
        cartDisposable.add(cart.cartUpdates().subscribe { update ->
            when {
                update.state is ShoppingCart.State.NoLogin -> {
                    view?.showLoginExpireToast()
                }

                update.state.cartError is ShoppingCart.CartError.Generic -> {
                    error = Error.CART_LOAD
                }
            }
        })
    }

    private fun loadShopData() {
        cartDisposable.clear()

        view?.showProgress()
        shop.load(object : Shop.ApiListener {
            override fun onSuccess() {
                view?.setSearchEnabled(true)

                val categories = shop.categories
                // Null categories call no view method, so the screen stays in its loading state.
                categories?.let { view?.showCategoriesList(it) }
            }

            override fun onError(e: Throwable) {
                error = Error.SHOP_LOAD
                view?.showError()
            }
        })
    }
}
