/*
 * Logs a DupalApiError delivered as a Volley response by passing it to
 * ApiManager.recordApiErrorLog along with the POST method, the parameter map and the other request
 * details. It resumes no continuation and returns nothing.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError

class ApiManagerPostListResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * The two arguments right after POST are always null here, and apiError is placed after the
     * parameter map.
     */
    override fun onResponse(apiError: DupalApiError) {
        manager.recordApiErrorLog(
            POST,
            null,
            null,
            path,
            queries,
            headers,
            postParams,
            apiError,
            url,
            logOriginPath
        )
    }
}
