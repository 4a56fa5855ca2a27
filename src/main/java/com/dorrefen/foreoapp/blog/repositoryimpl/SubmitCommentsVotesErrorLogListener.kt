/*
 * Records server-side API errors for the comment vote request through ApiManager. It is handed a
 * parsed DupalApiError and reports it with the request details captured at construction, so the
 * log entry matches the request that produced the error.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class SubmitCommentsVotesErrorLogListener<T>(private val manager: ApiManager,
                                                      private val path: String,
                                                      private val queries: Map<String, String>,
                                                      private val headers: MutableMap<String, String>,
                                                      private val postParams: MutableMap<String, String>,
                                                      private val url: String,
                                                      private val logOriginPath: String) : Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError) {
        // Logged as a POST, with the same path, queries, headers, form params, url and origin path
        // that the request was built from.
        this.manager.recordApiErrorLog(Request.Method.POST,
            null,
            null,
            path,
            queries,
            headers,
            postParams,
            error,
            url,
            logOriginPath)
    }
}
