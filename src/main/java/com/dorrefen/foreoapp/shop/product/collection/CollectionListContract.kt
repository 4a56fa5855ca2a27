/*
 * Defines both sides of the collection list screen. The presenter loads a category's products and
 * the promobar and handles buy presses. The view shows the results, errors, progress and the cart.
 */
package com.dorrefen.foreoapp.shop.product.collection

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.CollectionListResource
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.product.model.Product

interface CollectionListContract {

    interface View {

        fun setProductData(collectionListResponse: ShopAPIResponse.Success<CollectionListResource>)

        fun showError()

        fun showProgress()

        fun hideProgress()

        fun showPromobarInfo(promobarInfo: PromobarInfoResource)

        /**
         * The add-to-cart flow uses this dialog, which is separate from the list loading indicator
         * that showProgress controls.
         */
        fun showProgressDialog()

        fun hideProgressDialog()

        fun openCartScreen()

        fun showAddToCartError()

        fun showAddToCartError(message: String)

        fun showLoginExpireToast(product: Product)

        fun close()

    }

    interface Presenter : BindablePresenter<View> {

        /**
         * Clears any pending cart-update subscription but leaves the container usable, so a later
         * buy press can subscribe again.
         */
        fun clearCartDisposable()

        fun getPromobarInfo()

        fun retry()

        fun onBuyPressed(product: Product)
    }
}
