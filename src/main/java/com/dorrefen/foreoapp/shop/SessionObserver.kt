/*
 * Relays a session request result: success passes the SessionResource unchanged, while errors are
 * turned by the shop into a triple with an optional ApiError before reaching the caller.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SessionObserver(
    private val shop: Shop,
    private val failure: (Triple<Boolean, String, ApiError?>) -> Unit,
    private val success: (SessionResource) -> Unit
) : SingleObserver<SessionResource> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        failure(shop.handleOnError(e))
    }

    override fun onSuccess(response: SessionResource) {
        success(response)
    }
}
