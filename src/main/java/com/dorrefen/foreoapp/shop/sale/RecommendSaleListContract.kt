/*
 * MVP contract for the recommended-sale list: the presenter takes product ids and fetches their
 * info, reporting progress, products, errors or an expired login to the view.
 */
package com.dorrefen.foreoapp.shop.sale

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.product.model.Product

interface RecommendSaleListContract {
    interface Presenter : BindablePresenter<View> {
        fun setupProductIdListAndRequest(idList: List<Int>)
        fun requestProductInfo()
    }

    interface View {
        fun showProgress()
        fun showError()
        fun showProductInfo(products: List<Product>)
        fun showLoginExpireToast()
    }
}
