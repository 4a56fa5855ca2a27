/*
 * Logs a DupalApiError delivered as a Volley response through ApiManager.recordApiErrorLog with
 * PUT, the parameter map and the other stored request details. It resumes no coroutine.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.PUT
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError

class ApiManagerPutParamsResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val putParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * The two arguments after PUT are always null, and apiError follows the parameter map in the
     * argument order.
     */
    override fun onResponse(apiError: DupalApiError) {
        manager.recordApiErrorLog(
            PUT,
            null,
            null,
            path,
            queries,
            headers,
            putParams,
            apiError,
            url,
            logOriginPath
        )
    }
}
