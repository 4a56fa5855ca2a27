/*
 * Resumes the coroutine awaiting the GetUnReviewCarePlusResponseDto request when Volley reports an
 * error, with the ApiResult that the ApiManager's processError returns for the error and the
 * stored path, queries, headers, body, URL and log origin path.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusResponseDto
import com.dorrefen.network.ApiManager
import kotlin.coroutines.resume

internal class UnReviewCarePlusErrorListener(
    private val continuation: kotlin.coroutines.Continuation<ApiResult<GetUnReviewCarePlusResponseDto>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A continuation may be resumed only once, so the matching response listener must not also
        // fire for this request.
        continuation.resume(
            manager.processError(
                // request method: POST
                1,
                error,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath,
            )
        )
    }
}
