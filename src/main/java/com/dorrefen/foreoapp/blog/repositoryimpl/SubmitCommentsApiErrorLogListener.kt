/*
 * Sends an API error body that Volley delivers as a response to ApiManager.recordApiErrorLog,
 * along with the request details fixed at construction, always as a POST with two null arguments.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class SubmitCommentsApiErrorLogListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {

    /**
     * A null response is passed through as is; nothing here resumes a coroutine.
     */
    override fun onResponse(response: DupalApiError?) {
        apiManager.recordApiErrorLog(
            Request.Method.POST, null, null, path,
            queries, headers, postParams, response, url, logOriginPath
        )
    }
}
