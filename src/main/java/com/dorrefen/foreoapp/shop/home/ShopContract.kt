/*
 * Defines how the shop home screen and its presenter talk to each other. The presenter is bound to
 * a View, receives user actions such as category taps, retries and promobar requests, and reports
 * results back through the View's list, promobar, progress, error and login-expiry calls.
 */
package com.dorrefen.foreoapp.shop.home

import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.categories.model.Category

interface ShopContract {

    interface View {
        fun openProductList(category: Category)
        fun showPromobarInfo(promobarInfo: PromobarInfoResource?)
        /**
         * Categories and promotions arrive together in a single call.
         */
        fun showCategoriesList(categories: List<Category>,promotions:List<Promotion>)
        fun showProgress()
        fun showError()
        fun showLoginExpireToast()
    }

    interface Presenter : BindablePresenter<View> {

        fun onCategoryPressed(category: Category)

        fun onRetryPressed()

        fun getPromobarInfo()

        /**
         * ShopBannerAdapter calls this with the promotion id as categoryId, "promotion" as
         * productType and a null typeId. It leaves the two rating arguments at their null
         * defaults.
         */
        fun saveProductDetailHistoryInfo(categoryId: Long,
                                         productType: String,
                                         typeId: String?,
                                         source: String,
                                         title: String?,
                                         desc: String?,
                                         imageUrl: String?,
                                         averageOverallRating: String? = null,
                                         totalReviewCount: String? = null)

    }

}
