/*
 * Listener that logs each DupalApiError through ApiManager, combining it with the path, queries,
 * headers, body, url and origin path given at construction; it only records the error.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class SubscriptionListApiErrorLogger<T : Any>(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        // Apart from the constant 1 and two nulls, every argument comes from the stored request
        // fields or the received error.
        apiManager.recordApiErrorLog(
            1,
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
