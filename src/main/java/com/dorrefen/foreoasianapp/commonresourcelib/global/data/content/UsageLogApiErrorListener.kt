/*
 * A Volley listener that logs a received API error. It passes the request details captured at
 * construction, together with the error, to apiManager.recordApiErrorLog, with a fixed first
 * argument of 1 and nulls in the next two.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UsageLogApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        apiManager.recordApiErrorLog(
            1,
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
