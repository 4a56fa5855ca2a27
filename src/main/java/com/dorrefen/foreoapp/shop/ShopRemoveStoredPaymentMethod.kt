/*
 * Removes a stored payment method for a cart by posting the given JSON through shopAPIV3D1 on the
 * Shop's schedulers. It reports the response to success, or the converted error to failure, and
 * then logs the failure.
 */
package com.dorrefen.foreoapp.shop

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

internal fun Shop.removeStoredPaymentMethodRequest(
    requestJson: String,
    cartId: Long,
    paymentGateway: String,
    failure: (Throwable) -> Unit,
    paymentMethod: String,
    success: (Any) -> Unit
) {
    val reqBody = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        requestJson
    )

    shopAPIV3D1.removeStoredPaymentMethod(cartId, paymentGateway, reqBody)
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
        .subscribe(object : SingleObserver<Any>{
            override fun onSubscribe(d: Disposable) {
                // Registering the subscription in the Shop's disposables lets clearing them cancel
                // an in-flight request.
                this@removeStoredPaymentMethodRequest.disposables.add(d)
            }

            override fun onSuccess(response: Any) {
                success(response)
            }

            override fun onError(e: Throwable) {
                // The caller receives the converted error first, and the logging with the payment
                // method follows after it.
                failure(convertThrowable(e))

                val triple = handleOnError(e)
                firebaseLogAdyenError(paymentMethod, triple, 6)
            }
        })
}
