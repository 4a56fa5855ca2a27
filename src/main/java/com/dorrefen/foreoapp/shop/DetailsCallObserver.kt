/*
 * Receives a details call result: success passes the raw response on; failure notifies the caller
 * with a converted error, then logs the handled error.
 */
package com.dorrefen.foreoapp.shop

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DetailsCallObserver(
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
        // Tagged 3 here; payments calls use 2.
        shop.firebaseLogAdyenError(paymentMethod, error, 3)
    }

    override fun onSuccess(response: Any) {
        success.invoke(response)
    }
}
