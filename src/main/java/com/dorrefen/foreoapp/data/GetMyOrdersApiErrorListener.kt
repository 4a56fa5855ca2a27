/*
 * Receives an API error body for a GET request and records it through
 * ApiManager.recordApiErrorLog, with the stored path, queries, headers and URL. It only logs and
 * never resumes the waiting coroutine, so the caller gets its result through the other listeners.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class GetMyOrdersApiErrorListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(e: DupalApiError) {
        manager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            e,
            url,
            logOriginPath
        )
    }
}
