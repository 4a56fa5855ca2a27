/*
 * Resumes the suspended POST caller with the successful ApiResult from Volley. The value is
 * forwarded unchanged, whatever its payload type.
 */
package com.dorrefen.network

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPostResultListener(
    private val continuation: Continuation<ApiResult<*>>
) : Response.Listener<ApiResult<*>> {
    override fun onResponse(response: ApiResult<*>) {
        continuation.resume(response)
    }
}
