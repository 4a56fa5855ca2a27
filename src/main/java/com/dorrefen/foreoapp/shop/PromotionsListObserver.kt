/*
 * Ends a shop load at an ApiListener: success stores promotions, while a failure counts as success
 * whenever categories or promotions are already cached.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.PromotionsResource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PromotionsListObserver(
    private val shop: Shop,
    private val listener: Shop.ApiListener
) : SingleObserver<ShopAPIResponse.Success<PromotionsResource>> {


    override fun onSubscribe(disposable: Disposable) {
        shop.disposables.add(disposable)
    }

    /**
     * For example, cached categories plus a failed fetch give onSuccess, leaving earlier
     * promotions untouched.
     */
    override fun onError(error: Throwable) {
        // Only report the error when nothing has been loaded yet
        if (Shop.categories.isNullOrEmpty() && Shop.promotions.isNullOrEmpty())
            listener.onError(error)
        else
            listener.onSuccess()
    }

    override fun onSuccess(response: ShopAPIResponse.Success<PromotionsResource>) {
        // Missing data or attributes clear promotions.
        Shop.promotions = response.data?.attributes?.promotions ?: listOf()
        listener.onSuccess()
    }


}
