/*
 * Logs API-level error responses for the mask-info POST request. When the request reports a
 * DupalApiError, the stored path, queries, headers, body and URL go to the API manager's error log
 * along with that error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class MaskInfoImageApiErrorListener internal constructor(
    private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val postBody: Any?,
    private val url: String, private val logOriginPath: String
) : Response.Listener<DupalApiError?> {
    override fun onResponse(response: DupalApiError?) {
        // The two nulls fill the same positions that every log call in this package leaves empty.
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
