/*
 * Sends a server error body for a POST request to ApiManager.recordApiErrorLog, together with the
 * request details the listener was built with.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

// Records an API error payload returned by the server in the error log.
internal class SubmitPaymentAdditionalDetailsResponseListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>,
    private val headers: Map<String, Any>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    /**
     * This listener resumes no continuation, so it only logs and returns nothing to a caller. The
     * second and third arguments are always null here, and dupalApiError itself may be null.
     */
    override fun onResponse(dupalApiError: DupalApiError?) {
        manager.recordApiErrorLog(
            Request.Method.POST,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            dupalApiError,
            url,
            logOriginPath
        )
    }
}
