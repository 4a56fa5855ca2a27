/*
 * Dagger module that passes its constructor's categoryId to a new ProductReviewPresenter as
 * productId each time a presenter is provided.
 */
package com.dorrefen.foreoapp.shop.review

import dagger.Module
import dagger.Provides

@Module
internal class ProductReviewModule(val categoryId: String) {
    @Provides
    fun providePresenter(): ProductReviewContract.Presenter {
        return ProductReviewPresenter(categoryId)
    }
}
