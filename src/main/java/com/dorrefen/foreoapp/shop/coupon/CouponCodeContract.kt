/*
 * Defines the view and presenter contract for the coupon screen. The presenter is bound to a View
 * through BindablePresenter and loads coupon info, surveys and products, and handles buying. It
 * drives the View's progress, error, product, cart and dialog callbacks.
 */
package com.dorrefen.foreoapp.shop.coupon

import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.product.model.Product

interface CouponCodeContract {
    interface View {
        fun showError()
        fun showProgress()
        fun hideProgress()
        fun setProductData(isCache: Boolean, products: List<Product>)
        fun showAddToCartError()
        fun showAddToCartError(message: String)
        fun showLoginExpireToast(product: Product?)
        fun openCartScreen()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun close()
        fun showCouponInfo(data: ProductCouponListData?)
        fun showBeautyQuizDialog(surveyUserDetail: SurveyUserDetail?)
    }

    interface Presenter : BindablePresenter<View> {
        fun retry()
        fun loadCouponInfo(request: GetCouponInfoRequest)
        fun getSurvey(couponId: String?)
        fun getCoupon()

        fun onBuyPressed(product: Product)
        fun clearCartDisposable()
        /**
         * This suspends, so callers must invoke it from a coroutine.
         */
        suspend fun loadCollectionData(type: String?, productIds: List<String>?)
    }
}
