/*
 * Presenter for the review screen, built on BasePresenter and holding a mutable productId; its
 * onStart has an empty body.
 */
package com.dorrefen.foreoapp.shop.review

import com.dorrefen.foreoapp.shop.arch.BasePresenter
import javax.inject.Inject

internal class ProductReviewPresenter @Inject constructor(
    override var productId: String
) : BasePresenter<ProductReviewContract.View>(), ProductReviewContract.Presenter {

    override fun onStart() {
    }
}
