/*
 * Contract for the product review screen: the view shows progress, dialogs and errors, while the
 * presenter binds to that view and carries a product id.
 */
package com.dorrefen.foreoapp.shop.review

import com.dorrefen.foreoapp.shop.arch.BindablePresenter

internal interface ProductReviewContract {
    interface View {
        fun showProgress()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun showError()
        fun showError(error: Throwable)
    }

    interface Presenter : BindablePresenter<View> {
        var productId: String
        fun onStart()
    }
}
