/*
 * Delivers a promotions response to callbacks: success refreshes the shop's shared promotions and
 * hands back that same list; errors pass through unconverted.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.api.model.PromotionsResource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PromotionsResultObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val success: (List<Promotion>) -> Unit
) : SingleObserver<ShopAPIResponse.Success<PromotionsResource>> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure(e)
    }

    override fun onSuccess(response: ShopAPIResponse.Success<PromotionsResource>) {

        // Missing data or attributes give an empty list, so the callback never receives null.
        Shop.promotions = response.data?.attributes?.promotions ?: listOf()
        success(Shop.promotions)
    }
}
