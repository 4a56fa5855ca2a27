/*
 * Resumes the coroutine awaiting a grade change with the ApiResult Volley delivered, passing it
 * through unchanged so the caller does all the checking of success or a null payload.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.SubscriptionChangePlanResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DoChangeSubscriptionGradeSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<SubscriptionChangePlanResponseDto?>>
) : Response.Listener<ApiResult<SubscriptionChangePlanResponseDto?>> {
    override fun onResponse(it: ApiResult<SubscriptionChangePlanResponseDto?>) {
        // Must run at most once, since a continuation cannot be resumed twice.
        continuation.resume(it)
    }
}
