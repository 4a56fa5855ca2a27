/*
 * Volley listener for decoded API error bodies that only records a PATCH error log through
 * ApiManager, passing on the path, queries, headers, body, URL and log origin it was built with.
 * It holds no continuation, so it cannot end a suspended call.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UserProfileSaveApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        apiManager.recordApiErrorLog(
            Request.Method.PATCH,
            null,
            null,
            path,
            queries,
            headers,
            patchBody,
            response,
            url,
            logOriginPath
        )
    }
}
