/*
 * Relays a single response to two callbacks, converting any error through the shop first; unlike
 * the payment observers it logs nothing.
 */
package com.dorrefen.foreoapp.shop

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PlaceObserver(
    private val shop: Shop,
    private val failure: (Throwable) -> Unit,
    private val success: (Any) -> Unit
) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure.invoke(shop.convertThrowable(e))
    }

    override fun onSuccess(response: Any) {
        success.invoke(response)
    }
}
