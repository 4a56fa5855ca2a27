/*
 * Passes a DupalApiError that arrives through a Volley response listener to
 * apiManager.recordApiErrorLog. It is logged as a GET with no body, along with the request details
 * captured when the listener was built.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

/**
 * Holds the path, query map, headers, full url and logOriginPath of one GET call, so the error log
 * can describe that call.
 */
class GetProductTypeStatusApiErrorListener<T>(
    private val apiManager: ApiManager, private val path: String, private val queries: Map<String, String>,
    private val headers: Map<String, String>, private val url: String, private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError){
        // The seventh argument is the body slot, where the POST variant passes postBody; it is
        // null here because the request is a GET.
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
