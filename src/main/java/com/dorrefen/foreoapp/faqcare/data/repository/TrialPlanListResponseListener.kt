/*
 * Resumes the coroutine waiting on the trial plan list request with the ApiResult that Volley
 * delivers on success, unchanged.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetTrialPlanListResponseDto
import kotlin.coroutines.resume

internal class TrialPlanListResponseListener(
    private val continuation: kotlin.coroutines.Continuation<ApiResult<GetTrialPlanListResponseDto>>
) : Response.Listener<ApiResult<GetTrialPlanListResponseDto>> {
    override fun onResponse(response: ApiResult<GetTrialPlanListResponseDto>) {
        // Must run at most once per continuation.
        continuation.resume(response)
    }
}
