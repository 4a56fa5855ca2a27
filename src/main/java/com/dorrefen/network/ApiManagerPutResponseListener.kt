/*
 * Passes a DupalApiError from a Volley response to ApiManager.recordApiErrorLog with PUT and the
 * stored request details, including a body that may be null. Nothing is returned or resumed.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.PUT
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError

class ApiManagerPutResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val body: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * Both arguments following PUT are always null; body is forwarded as stored.
     */
    override fun onResponse(apiError: DupalApiError) {
        manager.recordApiErrorLog(
            PUT,
            null,
            null,
            path,
            queries,
            headers,
            body,
            apiError,
            url,
            logOriginPath
        )
    }
}
