/*
 * Logs a server-reported DupalApiError for the grade-change call by passing it, with the path,
 * queries, headers, body, URL and origin path stored at construction, to
 * ApiManager.recordApiErrorLog; nothing is returned.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class DoChangeSubscriptionGradeApiErrorListener<T> constructor(
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(it: DupalApiError) {
        // The exception slots stay null because the failure arrives as a parsed DupalApiError, and
        // the method is always logged as POST.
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
