/*
 * Logs an API-level error from the login POST by passing the received DupalApiError to
 * ApiManager.recordApiErrorLog, along with the path, queries, headers, body, URL and origin
 * captured when the listener is built.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class LoginPostApiErrorListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        // This listener only records the error. It never resumes a coroutine, so the login call
        // keeps waiting for the success or error listener.
        manager.recordApiErrorLog(
            Request.Method.POST,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            response,
            url,
            logOriginPath
        )
    }
}
