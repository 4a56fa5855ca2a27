/*
 * Volley listener for decoded API error bodies that only records a POST error log through
 * ApiManager, passing on its stored path, queries, headers, body, URL and log origin. It has no
 * continuation, so it never ends a suspended call.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UserProfileSetSkinAnalysisApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        apiManager.recordApiErrorLog(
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
