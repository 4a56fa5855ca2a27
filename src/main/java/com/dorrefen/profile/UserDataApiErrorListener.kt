/*
 * Logs an API-level error from the user data GET by passing the received DupalApiError to
 * ApiManager.recordApiErrorLog with the captured path, queries, headers, URL and origin. The body
 * is null because the GET sends none.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class UserDataApiErrorListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        manager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            response,
            url,
            logOriginPath
        )
    }
}
