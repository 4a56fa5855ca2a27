/*
 * Drives a product search screen: binding or retrying disables search, loads the shop if needed
 * while showing progress (or an error on failure), then re-enables search. Query changes filter
 * the held product list and push the results and clear-button visibility to the view, which may be
 * absent, so every view call is skipped when unbound.
 */
package com.dorrefen.foreoapp.shop.search

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.product.model.Product

class SearchPresenter(
    private val shop: Shop
) : BasePresenter<SearchContract.View>(),
    SearchContract.Presenter {

    private var products: List<Product>? = null

    override fun onBind() {
        loadShop()
    }

    override fun onRetryPressed() = loadShop()

    /**
     * An already loaded shop skips both the progress indicator and the load call.
     */
    private fun loadShop() {
        view?.setSearchEnabled(false)

        if (shop.loaded) {
            showProducts()
        } else {
            view?.showProgress()
            shop.load(object : Shop.ApiListener {
                override fun onSuccess() = showProducts()
                // The elvis to Unit keeps this override returning Unit when no view is attached.
                override fun onError(error: Throwable) = view?.showError() ?: Unit
            })
        }
    }

    private fun showProducts() {
        view?.setSearchEnabled(true)
    }

    override fun onQueryChanged(query: String) {
        // Nothing happens while no product list is held, and a blank query shows every product
        // unfiltered.
        products?.let { products ->
            val results = if (query.isNotBlank()) {
                products.filter { it.matchesQuery(query) }
            } else {
                products
            }

            view?.showResults(results)
            view?.refreshClearTextButtonVisibility(query.isNotBlank())
        }
    }

    override fun onProductPressed(product: Product) {
        view?.openProductDetails(product)
    }

    private fun Product.matchesQuery(query: String): Boolean {
        // Case-insensitive substring match where a null title or description counts as no match,
        // so query "clean" still finds a product whose only hit is the tag "Cleansing".
        return title?.contains(query, true) == true ||
            description?.contains(query, true) == true ||
            searchTags.any { it.contains(query, true) }
    }
}
