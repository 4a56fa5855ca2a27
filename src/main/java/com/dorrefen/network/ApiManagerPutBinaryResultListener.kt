/*
 * Finishes a suspended byte-array PUT by resuming its continuation with the ApiResult that Volley
 * delivers, with no change to it.
 */
package com.dorrefen.network

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPutBinaryResultListener(
    private val continuation: Continuation<ApiResult<ByteArray>>
) : Response.Listener<ApiResult<ByteArray>> {
    override fun onResponse(response: ApiResult<ByteArray>) {
        continuation.resume(response)
    }
}
