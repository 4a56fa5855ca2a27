/*
 * Forwards each combined node-detail emission of a multi-emission stream to success, and an error,
 * after printing its stack trace, to failure.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.CombinedNodeDetailResponse

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MultipleSourceNodesObserver(
        private val shop: Shop,
        private val success: (CombinedNodeDetailResponse) -> Unit,
        private val failure: (Throwable) -> Unit
) : Observer<CombinedNodeDetailResponse> {

    /**
     * Completion is ignored, so the caller gets no signal when the stream ends; only onNext and
     * onError reach the callbacks.
     */
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onNext(combinedResponse: CombinedNodeDetailResponse) {
        success(combinedResponse)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        failure(e)
    }
}
