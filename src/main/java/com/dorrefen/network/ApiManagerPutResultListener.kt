/*
 * Resumes the waiting PUT coroutine with the successful ApiResult from Volley. The star projection
 * lets any payload through unchanged.
 */
package com.dorrefen.network

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPutResultListener(
    private val continuation: Continuation<ApiResult<*>>
) : Response.Listener<ApiResult<*>> {
    override fun onResponse(response: ApiResult<*>) {
        continuation.resume(response)
    }
}
