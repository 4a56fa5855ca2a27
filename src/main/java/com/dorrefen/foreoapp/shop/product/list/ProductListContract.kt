/*
 * Defines the view–presenter contract for the product list screen. The presenter handles loading,
 * sorting, filtering and add-to-cart, and calls back into the view to show progress, results,
 * errors and navigation.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.product.model.Product

interface ProductListContract {

    interface View {

        fun showProgressDialog()
        fun hideProgressDialog()
        fun close()
        /**
         * Called on first load with the full list; later re-sorted or filtered lists arrive
         * through refreshProductList.
         */
        fun setupUi(list: List<Product>)
        fun showError()
        fun showEmptyView()
        fun openSortDialog(selectedSort: Sort, sortOptions: List<Sort>)
        fun openSearchScreen()
        fun openFiltersScreen(filters: Filters, originalProducts: List<Product>, appliedFilters: AppliedFilters)
        fun refreshProductList(list: List<Product>, scrollToTop: Boolean)
        fun refreshFiltersAppliedIndicator(isApplied: Boolean)
        fun showAddToCartError()
        fun openCartScreen()
        /**
         * Overload carrying a server message; the no-argument form is used when no message is
         * available.
         */
        fun showAddToCartError(error: String)
        fun showProgress()
        fun showLoginExpireToast()
        fun showPromobarInfo(promobarInfo: PromobarInfoResource)
    }

    interface Presenter : BindablePresenter<ProductListContract.View> {

        fun retry()
        fun onSortPressed()
        fun onSortChanged(sort: Sort)
        fun onSearchPressed()
        /**
         * Receives both the filter state and the products already filtered by the caller; the
         * presenter only re-sorts them and does not filter on its own.
         */
        fun onFiltersChanged(appliedFilters: AppliedFilters, filteredProducts: List<Product>)
        fun onFilterPressed()
        fun onBuyPressed(product: Product)
        fun getPromobarInfo()
    }
}
