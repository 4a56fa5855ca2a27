/*
 * Logs a server-reported DupalApiError for the add-review call by handing it, together with the
 * path, queries, headers, body, URL and origin path captured at construction, to
 * ApiManager.recordApiErrorLog; it returns and resumes nothing.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class AddCarePlusReviewApiErrorListener<T> constructor(
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(it: DupalApiError) {
        // Both exception arguments are null, so the log entry rests only on the DupalApiError and
        // the stored request context, and the method is always recorded as POST.
        manager.recordApiErrorLog(
            method = Request.Method.POST,
            volleyError = null,
            error = null,
            path = path,
            queries = queries,
            headers = headers,
            postBody = postBody,
            dupalApiError = it,
            url = url,
            logOriginPath = logOriginPath
        )
    }
}
