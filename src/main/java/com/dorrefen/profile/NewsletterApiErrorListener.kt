/*
 * Listener for API errors on a newsletter GET request. It forwards the DupalApiError and the
 * stored request details to ApiManager.recordApiErrorLog with a null body. It never resumes a
 * coroutine, so completion is left to the success and error listeners.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class NewsletterApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<DupalApiError> {

    override fun onResponse(error: DupalApiError) {
        apiManager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            error,
            url,
            logOriginPath
        )
    }

}
