/*
 * Resumes the coroutine waiting on the UnReviewCarePlus request with the ApiResult that Volley
 * delivers on success, passing it through without change.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusResponseDto
import kotlin.coroutines.resume

internal class UnReviewCarePlusResponseListener(
    private val continuation: kotlin.coroutines.Continuation<ApiResult<GetUnReviewCarePlusResponseDto>>
) : Response.Listener<ApiResult<GetUnReviewCarePlusResponseDto>> {
    override fun onResponse(response: ApiResult<GetUnReviewCarePlusResponseDto>) {
        // Must run at most once per continuation.
        continuation.resume(response)
    }
}
