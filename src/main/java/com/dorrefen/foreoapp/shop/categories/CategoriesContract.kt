/*
 * Contract between the category screen and its presenter: the Presenter takes the screen's UI
 * events, and the View holds the render and navigation calls the presenter makes back.
 */
package com.dorrefen.foreoapp.shop.categories

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.categories.model.Category

interface CategoriesContract {

    interface Presenter : BindablePresenter<View> {

        fun onRetryPressed()

        fun onCategoryPressed(category: Category)

        fun onSearchPressed()
    }

    interface View {

        fun showProgress()

        fun showError()

        fun showCategoriesList(categories: List<Category>)

        fun showLoginExpireToast()

        fun openProductList(category: Category)

        fun openSearch()

        fun setSearchEnabled(enabled: Boolean)
    }
}
