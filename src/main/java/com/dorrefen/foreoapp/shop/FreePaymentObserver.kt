/*
 * Bridges a single free-payment request to two callbacks: its subscription joins shop.disposables,
 * a resolved resource goes straight to success, and an error goes to failure in a converted form.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.model.FreePaymentResource

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.Triple

class FreePaymentObserver(
    private val shop: Shop,
    private val failure: (Triple<Boolean, String, ApiError?>) -> Unit,
    private val success: (data: FreePaymentResource) -> Unit
) : SingleObserver<FreePaymentResource> {
    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onSuccess(response: FreePaymentResource) {
        success(response)
    }

    override fun onError(e: Throwable) {
        // Errors never reach failure raw; shop.handleOnError converts each one into the Boolean,
        // String, ApiError? triple that failure expects.
        val error = shop.handleOnError(e)
        failure(error)
    }
}
