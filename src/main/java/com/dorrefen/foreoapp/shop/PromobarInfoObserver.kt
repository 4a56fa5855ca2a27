/*
 * Handles a promobar info response: success caches its attributes in the shop's shared state and
 * passes them on, while errors reach the caller unconverted.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.GetPromobarInFoResponse
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PromobarInfoObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val success: (PromobarInfoResource?) -> Unit
) : SingleObserver<GetPromobarInFoResponse> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure(e)
    }

    override fun onSuccess(response: GetPromobarInFoResponse) {
        // A missing data part stores null, replacing any earlier cached value.
        Shop.promobarInfo = response.data?.attributes
        success(Shop.promobarInfo)
    }
}
