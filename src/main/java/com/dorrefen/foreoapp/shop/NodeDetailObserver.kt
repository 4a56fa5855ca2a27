/*
 * Turns a node-detail response into a callback call: the response's own success flag decides
 * between success and failure, and transport errors are logged under the product.node tag before
 * going to failure.
 */
package com.dorrefen.foreoapp.shop

import android.util.Log

import com.dorrefen.foreoapp.shop.api.NodeDetailResponse
import com.dorrefen.foreoapp.shop.api.NodeDetailResponseData
import com.dorrefen.foreoapp.shop.utils.GsonUtil

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class NodeDetailObserver(
        private val shop: Shop,
        private val failure: (Throwable) -> Unit,
        private val success: (NodeDetailResponseData?) -> Unit
) : SingleObserver<NodeDetailResponse> {

    override fun onSubscribe(d: Disposable) {
        shop.disposables.add(d)
    }

    override fun onSuccess(response: NodeDetailResponse) {
        // Comparing with true treats both false and null as failure; the failing response is
        // serialised to JSON as the Throwable's message, so its contents reach the failure
        // handler.
        if (response.success == true) {
            success(response.data)
        } else {
            failure(Throwable(GsonUtil.toJsonString(response)))
        }
    }

    override fun onError(e: Throwable) {
        Log.e("product.node", "e:$e")
        failure(e)
    }
}
