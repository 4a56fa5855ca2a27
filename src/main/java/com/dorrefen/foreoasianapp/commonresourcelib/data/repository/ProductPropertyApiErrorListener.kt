/*
 * Logs API-level error responses for the product-property GET request. The stored path, queries,
 * headers and URL go to the API manager together with the DupalApiError.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ProductPropertyApiErrorListener internal constructor(
    private val apiManager: ApiManager, private val path: String, private val queries: Map<String, String?>?, private val headers: Map<String, String?>?,
    private val url: String, private val logOriginPath: String
) : Response.Listener<DupalApiError?> {
    override fun onResponse(response: DupalApiError?) {
        // The body argument is null here, while the POST listeners pass their request body.
        apiManager.recordApiErrorLog(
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
