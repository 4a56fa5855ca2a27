/*
 * Resumes the coroutine waiting on the trial plan list request when Volley reports an error, using
 * the ApiResult that the ApiManager's processError builds from the error and the request's path,
 * queries, headers, body and URL.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetTrialPlanListResponseDto
import com.dorrefen.network.ApiManager
import kotlin.coroutines.resume

internal class TrialPlanListErrorListener(
    private val continuation: kotlin.coroutines.Continuation<ApiResult<GetTrialPlanListResponseDto>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A continuation may be resumed only once, so a success listener must not also resume it
        // for the same request.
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
