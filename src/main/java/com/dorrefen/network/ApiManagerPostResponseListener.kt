/*
 * Passes a DupalApiError from a Volley response to ApiManager.recordApiErrorLog with POST and the
 * stored request details, including a body that may be any object or null. Nothing is resumed or
 * returned.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError

class ApiManagerPostResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * The body argument is forwarded as stored, even when null, and the two arguments after POST
     * are always null.
     */
    override fun onResponse(apiError: DupalApiError) {
        manager.recordApiErrorLog(
            POST,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            apiError,
            url,
            logOriginPath
        )
    }
}
