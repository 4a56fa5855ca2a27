/*
 * Relays a single product-node request: the subscription is handed to shop.disposables, a list
 * goes unchanged to success, and an error has its stack trace printed before going to failure.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ProductNodeObserver(
        private val shop: Shop,
        private val failure: (Throwable) -> Unit,
        private val success: (ProductNodeResourceList) -> Unit
) : SingleObserver<ProductNodeResourceList> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onSuccess(response: ProductNodeResourceList) {
        success(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        failure(e)
    }
}
