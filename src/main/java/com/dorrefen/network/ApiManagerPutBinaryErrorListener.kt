/*
 * Hands a failed Volley PUT with a raw byte body back to the suspended coroutine.
 * ApiManager.processError receives PUT, the error and the request details, and its result resumes
 * the caller.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.PUT
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Because the continuation expects ApiResult<ByteArray>, processError's value must fit that type
 * here; body is non-null.
 */
class ApiManagerPutBinaryErrorListener(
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
     * The failure is delivered with a normal resume, so the caller gets an ApiResult instead of an
     * exception.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                PUT,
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
