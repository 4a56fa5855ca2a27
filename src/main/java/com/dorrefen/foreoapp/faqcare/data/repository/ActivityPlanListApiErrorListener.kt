/*
 * Forwards an API error object, delivered as a Volley response, to ApiManager.recordApiErrorLog
 * together with the request context captured at construction.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ActivityPlanListApiErrorListener<T>(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String?>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError?> {

    override fun onResponse(e: DupalApiError?) {
        // The error may be null and is passed on unchanged, after a leading value of 1 and two
        // nulls.
        apiManager.recordApiErrorLog(
            1, null, null,
            path, queries, headers, postBody, e, url, logOriginPath
        )
    }
}
