/*
 * Volley error listener for a newsletter GET request. It turns the VolleyError into an
 * ApiResult<UserResource?> through ApiManager.processError, using the path, queries, headers and
 * url it was built with and no body. It then resumes the waiting coroutine with that result.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewsletterErrorListener(
    private val continuation: Continuation<ApiResult<UserResource?>>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val url: String,
    private val logOriginPath: String,
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val result = apiManager.processError(
            Request.Method.GET,
            error,
            path,
            queries,
            headers,
            null,
            url,
            logOriginPath
        )
        // Resumes with processError's result, so the caller sees the error as an ApiResult rather
        // than an exception.
        continuation.resume(result)
    }

}
