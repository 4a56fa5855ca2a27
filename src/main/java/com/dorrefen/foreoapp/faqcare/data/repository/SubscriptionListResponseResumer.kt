/*
 * Resumes the suspended coroutine with the ApiResult<SubscriptionInfoListResponseDto> Volley
 * delivers, wrapped in Result.success so the waiting call returns it as its value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionInfoListResponseDto
import kotlin.coroutines.Continuation

class SubscriptionListResponseResumer<T : Any>(
    private val continuation: Continuation<Any>
) : Response.Listener<ApiResult<SubscriptionInfoListResponseDto>> {
    override fun onResponse(response: ApiResult<SubscriptionInfoListResponseDto>) {
        continuation.resumeWith(Result.success(response))
    }
}
