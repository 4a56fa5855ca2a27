/*
 * Relays an Iyzico payment result to callbacks: success passes the resource unchanged, while any
 * error is first turned by the shop into a triple with an optional ApiError.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IyzicoPaymentObserver(
    private val shop: Shop,
    private val failure: (Triple<Boolean, String, ApiError?>) -> Unit,
    private val success: (IyzicoPaymentResource) -> Unit
) : SingleObserver<IyzicoPaymentResource> {

    /**
     * Stored in the shop's shared disposables collection.
     */
    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure(shop.handleOnError(e))
    }

    override fun onSuccess(response: IyzicoPaymentResource) {
        success(response)
    }
}
