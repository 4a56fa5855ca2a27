/*
 * Completes a suspended delete-grade-change call on a Volley failure: onErrorResponse lets
 * ApiManager.processError convert the VolleyError and the captured request context into an
 * ApiResult, then resumes the stored continuation with it. The coroutine thus ends with a value
 * and never sees the VolleyError as a thrown exception.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.SubscriptionChangePlanDeleteResponseDto
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeleteChangeSubscriptionGradeErrorListener constructor(
    private val continuation: Continuation<ApiResult<SubscriptionChangePlanDeleteResponseDto?>>,
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.ErrorListener {
    override fun onErrorResponse(it: VolleyError) {
        // The method argument is fixed to POST whatever request actually failed, so any log or
        // result built from it reports POST.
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
        // Resuming is the only way the waiting coroutine continues; if this is skipped it stays
        // suspended, and a second resume would fail.
        continuation.resume(result)
    }
}
