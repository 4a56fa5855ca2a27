/*
 * Resumes a suspended coroutine with the ApiResult<SamplePlanResponseDto> that Volley delivers,
 * wrapped as success so the awaiting caller gets it as its return value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SamplePlanResponseDto
import kotlin.coroutines.Continuation

class SamplePlanResponseResumer<T : Any>(
    private val continuation: Continuation<Any>
) : Response.Listener<ApiResult<SamplePlanResponseDto>> {
    override fun onResponse(response: ApiResult<SamplePlanResponseDto>) {
        continuation.resumeWith(Result.success(response))
    }
}
