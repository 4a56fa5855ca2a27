/*
 * Finishes a suspended grade-change call when Volley reports an error: ApiManager.processError
 * maps the VolleyError and the stored request context to an ApiResult, and that result resumes the
 * continuation. The awaiting coroutine thus gets an ApiResult value and does not receive the
 * VolleyError as a thrown exception.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.SubscriptionChangePlanResponseDto
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DoChangeSubscriptionGradeErrorListener constructor(
    private val continuation: Continuation<ApiResult<SubscriptionChangePlanResponseDto?>>,
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.ErrorListener {
    override fun onErrorResponse(it: VolleyError) {
        // Whatever processError returns, error or otherwise, is passed on unchanged; this listener
        // adds no handling of its own.
        val result = manager.processError(
            method = Request.Method.POST,
            error = it,
            path = path,
            queries = queries,
            headers = headers,
            postBody = postBody,
            url = url,
            logOriginPath = logOriginPath
        )
        // A continuation resumed twice fails, so this listener and the success listener must not
        // both fire for one request.
        continuation.resume(result)
    }
}
