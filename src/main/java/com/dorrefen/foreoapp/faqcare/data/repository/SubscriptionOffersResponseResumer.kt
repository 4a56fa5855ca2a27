/*
 * Resumes a waiting coroutine with the ApiResult<SubscriptionOffersResponseDto> that Volley
 * delivers, passing it as a success result so the suspended call returns it unchanged.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionOffersResponseDto
import kotlin.coroutines.Continuation

class SubscriptionOffersResponseResumer<T : Any>(
    private val continuation: Continuation<Any>
) : Response.Listener<ApiResult<SubscriptionOffersResponseDto>> {
    override fun onResponse(response: ApiResult<SubscriptionOffersResponseDto>) {
        continuation.resumeWith(Result.success(response))
    }
}
