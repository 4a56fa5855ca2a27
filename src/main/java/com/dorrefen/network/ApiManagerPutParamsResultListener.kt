/*
 * Resumes the suspended PUT caller with the ApiResult that Volley delivers on success. The result
 * is passed through as is.
 */
package com.dorrefen.network

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPutParamsResultListener(
    private val continuation: Continuation<ApiResult<*>>
) : Response.Listener<ApiResult<*>> {
    override fun onResponse(response: ApiResult<*>) {
        continuation.resume(response)
    }
}
