/*
 * Delivers a successful delete-grade-change ApiResult to the suspended coroutine by resuming the
 * stored continuation with it unchanged, including a null payload.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.SubscriptionChangePlanDeleteResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeleteChangeSubscriptionGradeSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<SubscriptionChangePlanDeleteResponseDto?>>
) : Response.Listener<ApiResult<SubscriptionChangePlanDeleteResponseDto?>> {
    override fun onResponse(it: ApiResult<SubscriptionChangePlanDeleteResponseDto?>) {
        // The continuation accepts only one resume, so this must run at most once per request.
        continuation.resume(it)
    }
}
