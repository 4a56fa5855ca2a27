/*
 * Delivers the grade-change tips ApiResult to the suspended coroutine by resuming the stored
 * continuation with it unchanged, null payload included.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.SubscriptionChangePlanTipResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetChangeSubscriptionGradeTipsSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<SubscriptionChangePlanTipResponseDto?>>
) : Response.Listener<ApiResult<SubscriptionChangePlanTipResponseDto?>> {
    override fun onResponse(it: ApiResult<SubscriptionChangePlanTipResponseDto?>) {
        // The continuation accepts one resume only, so this must run at most once per request.
        continuation.resume(it)
    }
}
