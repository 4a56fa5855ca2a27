/*
 * Volley error listener for the password-reset PATCH request. It turns the VolleyError into an
 * ApiResult through ApiManager.processError, passing the method, path, queries, headers, body, url
 * and log path given at construction. It then resumes the suspended coroutine with that result.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.ForgotPasswordResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ForgotPasswordErrorListener(
    private val continuation: Continuation<ApiResult<ForgotPasswordResource?>>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String,
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val result = apiManager.processError(
            Request.Method.PATCH,
            error,
            path,
            queries,
            headers,
            patchBody,
            url,
            logOriginPath
        )
        // Resumes with whatever processError returned, so the caller receives the error as an
        // ApiResult instead of an exception.
        continuation.resume(result)
    }

}
