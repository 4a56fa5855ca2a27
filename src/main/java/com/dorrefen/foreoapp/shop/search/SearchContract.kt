/*
 * MVP contract for product search: the view reports query edits, retries and product taps, and the
 * presenter answers with progress, results, errors, input enabling, clear-button visibility and
 * product-detail navigation.
 */
package com.dorrefen.foreoapp.shop.search

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.product.model.Product

interface SearchContract {

    interface Presenter : BindablePresenter<View> {

        fun onRetryPressed()
        fun onQueryChanged(query: String)
        fun onProductPressed(product: Product)
    }

    interface View {

        fun showProgress()
        fun showResults(results: List<Product>)
        fun showError()
        fun setSearchEnabled(enabled: Boolean)
        fun refreshClearTextButtonVisibility(visible: Boolean)
        fun openProductDetails(product: Product)
    }
}
