/*
 * Runs the shop home screen. Binding loads the promo bar and subscribes to cart state, and each
 * cart emission either shows the categories already held by shop or fetches them again.
 * cartDisposable holds that cart subscription. loadShopData clears it, so after any fetch the cart
 * stream stays unobserved until onBind or onRetryPressed subscribes again. isReload allows one
 * automatic cart recreation after an unexpected cart error. Every successful display also writes
 * the categories to preferences as JSON.
 */
package com.dorrefen.foreoapp.shop.home

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.utils.GsonUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import unnamed.PreferencesUtil

class ShopPresenter @Inject constructor(
        private val shop: Shop,
        private val cart: ShoppingCart
) : BasePresenter<ShopContract.View>(), ShopContract.Presenter {

    private var error: Error? = null
    private var cartDisposable = CompositeDisposable()
    /**
     * This stays true until the first cart error that is neither None nor Coupon. After that,
     * later such errors only record SHOP_LOAD, and nothing in this class sets it back.
     */
    private var isReload = true

    override fun onBind() {
        getPromobarInfo()
        cartUpdates()
    }

    override fun onUnbind() {
        shop.unbind()
        // Unlike dispose(), clear() leaves this composite usable for anything added afterwards.
        cartDisposable.clear()
    }

    override fun onRetryPressed() {
        cartUpdates()
        cart(ShoppingCart.Action.Create)
        loadShopData()
    }

    override fun onCategoryPressed(category: Category) {
        view?.openProductList(category)
    }

    private fun cartUpdates() {
        view?.showProgress()
        cartDisposable.add(cart.cartUpdates().subscribe {
            when (it.state.cartError) {
                is ShoppingCart.CartError.None -> {
                    // The categories held in memory are reused only when the shop has loaded and
                    // the list is non-empty. An empty or unloaded shop falls through to a network
                    // fetch.
                    if (shop.loaded && shop.categories.isNotEmpty()) {
                        view?.showCategoriesList(shop.categories, shop.promotions)
                        // If serialization returns null, the save is skipped and the previous
                        // stored value stays.
                        GsonUtil.toJsonString(shop.categories)?.let { PreferencesUtil.saveValue("category_list_string", it) }
                    } else {
                        loadShopData()
                    }
                }
                is ShoppingCart.CartError.Coupon -> {
                    // Coupon errors reload shop data every time, without consuming the one-time
                    // isReload retry.
                    loadShopData()
                }
                else -> {
                    // The first unexpected error recreates the cart and refetches. Later ones only
                    // set error, and the view stays in its progress state.
                    if (isReload) {
                        isReload = false
                        cart(ShoppingCart.Action.Create)
                        loadShopData()
                    } else {
                        error = Error.SHOP_LOAD
                    }
                }
            }
        })
    }

    private fun loadShopData() {
        // Clearing disposes the cart subscription, so cart emissions stop triggering reloads while
        // and after this fetch runs. Unlike dispose(), clear() still lets cartUpdates add to the
        // composite later.
        cartDisposable.clear()
        view?.showProgress()
        shop.load(object : Shop.ApiListener {
            override fun onSuccess() {
                view?.showCategoriesList(shop.categories, shop.promotions)
                GsonUtil.toJsonString(shop.categories)?.let { PreferencesUtil.saveValue("category_list_string", it) }
            }

            override fun onError(e: Throwable) {
                error = Error.SHOP_LOAD
                // On success the view gets the same categories and promotions pair as in the cart
                // path.
                view?.showError()
            }
        })
    }

    override fun getPromobarInfo() {
        shop.getPromobarInfo({
            view?.showPromobarInfo(it)

        }, {
            // A failed promo bar request is only printed, and the view is left unchanged.
            it.printStackTrace()
        })
    }

    override fun saveProductDetailHistoryInfo(
            categoryId: Long,
            productType: String,
            typeId: String?,
            source: String,
            title: String?,
            desc: String?,
            imageUrl: String?,
            averageOverallRating: String?,
            totalReviewCount: String?
    ) {
        // All arguments are forwarded in order, with the fixed value -1 inserted between imageUrl
        // and averageOverallRating.
        ShopConfig.handle.saveProductDetailHistoryInfo(
                categoryId,
                productType,
                typeId,
                source,
                title,
                desc,
                imageUrl,
                -1,
                averageOverallRating,
                totalReviewCount
        )
    }

    enum class Error {
        SHOP_LOAD
    }
}
