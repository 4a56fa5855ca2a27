/*
 * Logs a server-reported DupalApiError for the delete-grade-change call by forwarding it, with the
 * request context captured at construction, to ApiManager.recordApiErrorLog; the caller's
 * coroutine is neither resumed nor otherwise affected.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class DeleteChangeSubscriptionGradeApiErrorListener<T> constructor(
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(it: DupalApiError) {
        // No VolleyError or other exception exists at this point, so both are passed as null and
        // the entry is always tagged as a POST request.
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
