/*
 * Passes an API error body from Volley to ApiManager.recordApiErrorLog for the comment-score
 * request, along with the saved path, queries, headers, fields, URL and log path. It always logs
 * as a POST with two null arguments.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class SubmitCommentsScoreApiErrorLogListener(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {

    /**
     * The response may be null; only logging happens here, with no resume.
     */
    override fun onResponse(response: DupalApiError?) {
        apiManager.recordApiErrorLog(
            Request.Method.POST, null, null, path,
            queries, headers, postParams, response, url, logOriginPath
        )
    }
}
