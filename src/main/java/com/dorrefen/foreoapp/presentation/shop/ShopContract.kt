/*
 * Declares how the shop category screen and its presenter talk: the view shows progress, an error
 * or categories and opens screens, while the presenter handles taps.
 */
package com.dorrefen.foreoapp.presentation.shop

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.categories.model.Category

interface ShopContract {
    interface View {
        fun showProgress()

        fun showError()

        fun showCategoriesList(categories: List<Category>)

        fun setSearchEnabled(enabled: Boolean)

        fun openProductList(category: Category)

        fun openSearch()
    }

    /**
     * The view is attached and detached through the bind and unbind calls this interface inherits.
     */
    interface Presenter : BindablePresenter<View> {

        fun onRetryPressed()

        fun onCategoryPressed(category: Category)

        fun onSearchPressed()
    }
}
