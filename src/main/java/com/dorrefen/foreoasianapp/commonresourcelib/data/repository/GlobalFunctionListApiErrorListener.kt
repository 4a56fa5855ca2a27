/*
 * Takes a DupalApiError from a failed global function list request and records it through
 * ApiManager.recordApiErrorLog, using the path, queries, headers, url and origin path stored at
 * construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class GlobalFunctionListApiErrorListener<T>(
    private val apiManager: ApiManager,
    private val path: String, private val queries: MutableMap<String, Any?>?,
    private val headers: MutableMap<String, String>?, private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * The error is only logged; no continuation is held or resumed here. A GET has no body, so
     * null goes in the post-body position.
     */
    override fun onResponse(response: DupalApiError?) {
        apiManager.recordApiErrorLog(
            // request type of a GET call
            0,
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
