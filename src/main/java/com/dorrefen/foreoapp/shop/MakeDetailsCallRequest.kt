/*
 * Posts JSON text as a details call for a cart and gateway, runs it on the shop's schedulers, and
 * routes the outcome through DetailsCallObserver.
 */
package com.dorrefen.foreoapp.shop

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun makeDetailsCallRequest(
    shop: Shop,
    requestJson: String,
    cartId: Long,
    paymentGateway: String,
    failure: (Throwable) -> Unit,
    paymentMethod: String,
    success: (Any) -> Unit
) {
    shop.shopAPIAdyen.makeDetailsCall(
        cartId,
        paymentGateway,
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestJson)
    ).subscribeOn(shop.subscribeOnScheduler)
        .observeOn(shop.observeOnScheduler)
        .subscribe(
            DetailsCallObserver(
                shop = shop, failure = failure, success = success,
                paymentMethod = paymentMethod
            )
        )
}
