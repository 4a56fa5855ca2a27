/*
 * Hands a failed Volley POST with a raw byte body back to a suspended coroutine. The stored
 * request details and the VolleyError go to ApiManager.processError, and the ApiResult it returns
 * becomes the value the waiting caller receives.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The continuation is typed to ApiResult<ByteArray>, so processError's result here must fit that
 * type; queries may be null or hold null values, while headers only may hold null values.
 */
class ApiManagerPostBinaryErrorListener(
    private val continuation: Continuation<ApiResult<ByteArray>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val body: ByteArray,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * Resumes normally rather than with an exception, so a network failure reaches the caller as
     * an ApiResult value and is never thrown.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                POST,
                e,
                path,
                queries,
                headers,
                body,
                url,
                logOriginPath
            )
        )
    }
}
