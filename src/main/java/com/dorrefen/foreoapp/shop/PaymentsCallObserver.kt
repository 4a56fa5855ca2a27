/*
 * Receives a payments call result: success hands the raw response on, while failure first notifies
 * the caller with a converted error and then logs the handled error.
 */
package com.dorrefen.foreoapp.shop

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PaymentsCallObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val paymentMethod: String,
    private val success: (Any) -> Unit
) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure.invoke(shop.convertThrowable(e))
        val error = shop.handleOnError(e)
        // Tagged 2 here; details calls use 3.
        shop.firebaseLogAdyenError(paymentMethod, error, 2)
    }

    override fun onSuccess(response: Any) {
        success.invoke(response)
    }
}
