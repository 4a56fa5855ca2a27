/*
 * Resumes the coroutine awaiting the plan list with the delivered ApiResult, unchanged, leaving
 * every check of its contents to the caller.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.PlanListResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetChangePlanListSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<PlanListResponseDto?>>
) : Response.Listener<ApiResult<PlanListResponseDto?>> {
    override fun onResponse(it: ApiResult<PlanListResponseDto?>) {
        // Must run at most once, since a second resume would fail.
        continuation.resume(it)
    }
}
