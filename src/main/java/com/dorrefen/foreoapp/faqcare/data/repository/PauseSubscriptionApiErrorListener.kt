/*
 * Receives a DupalApiError for the pause request and passes it, with the stored path, queries,
 * headers, body, URL and origin path, to ApiManager.recordApiErrorLog.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class PauseSubscriptionApiErrorListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(e: DupalApiError) {
        // No continuation is held here, so this only records the error.
        manager.recordApiErrorLog(1, null, null, path, queries, headers, postBody, e, url, logOriginPath)
    }
}
