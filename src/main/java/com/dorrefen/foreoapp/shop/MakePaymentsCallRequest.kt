/*
 * Posts JSON text as a payments call for a cart and gateway, mirroring the details request but
 * routing the outcome through PaymentsCallObserver.
 */
package com.dorrefen.foreoapp.shop

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun makePaymentsCallRequest(
    shop: Shop,
    requestJson: String,
    cartId: Long,
    paymentGateway: String,
    failure: (Throwable) -> Unit,
    paymentMethod: String,
    success: (Any) -> Unit
) {
    shop.shopAPIAdyen.makePaymentsCall(
        cartId,
        paymentGateway,
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestJson)
    ).subscribeOn(shop.subscribeOnScheduler)
        .observeOn(shop.observeOnScheduler)
        .subscribe(
            PaymentsCallObserver(
                shop = shop, failure = failure, success = success,
                paymentMethod = paymentMethod
            )
        )
}
