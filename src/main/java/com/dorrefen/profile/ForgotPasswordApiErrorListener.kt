/*
 * Listener for the password-reset PATCH request that receives a DupalApiError and passes it, with
 * the path, queries, headers, body, url and log path it was built with, to
 * ApiManager.recordApiErrorLog. It holds no continuation, so it never resumes the waiting
 * coroutine.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ForgotPasswordApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<DupalApiError> {

    override fun onResponse(error: DupalApiError) {
        apiManager.recordApiErrorLog(
            Request.Method.PATCH,
            null,
            null,
            path,
            queries,
            headers,
            patchBody,
            error,
            url,
            logOriginPath
        )
    }

}
