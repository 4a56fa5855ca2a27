/*
 * Ends a suspended vote submission when Volley reports a failure. It gives the error and the
 * stored path, queries, headers, form fields, URL and log path to ApiManager.processError. The
 * waiting coroutine is then resumed with the ApiResult that comes back.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SubmitCommentsVotesErrorListener(
    private val continuation: Continuation<ApiResult<APiSubmitResponse>>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * Expects a non-null error; error!! throws before resume if Volley passes null.
     */
    override fun onErrorResponse(error: VolleyError?) {
        // Resuming is allowed only once, so the result listener must not also fire for the same
        // request.
        continuation.resume(
            apiManager.processError(
                Request.Method.POST,
                error!!,
                path,
                queries,
                headers,
                postParams,
                url,
                logOriginPath
            )
        )
    }
}
