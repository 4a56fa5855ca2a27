/*
 * On a DupalApiError for a POST request, records it through ApiManager.recordApiErrorLog with the
 * captured path, queries, headers, body, url and log origin. It resumes nothing, so the suspended
 * caller's result is unaffected.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class CreateSubscriptionApiErrorListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError?) {
        // Literal nulls occupy the two arguments this listener has no data for. The error itself
        // may arrive null and is forwarded unchecked.
        apiManager.recordApiErrorLog(
            1, // Request.Method.POST
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            error,
            url,
            logOriginPath
        )
    }
}
