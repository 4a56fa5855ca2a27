/*
 * Passes a successful coupon-code ApiResult to the suspended coroutine by resuming the stored
 * continuation with it; the value, and a possibly null payload inside it, is not examined.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GenerateSubscriptionCouponCodeSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<GenerateSubscriptionCouponCodeResponseDto?>>
) : Response.Listener<ApiResult<GenerateSubscriptionCouponCodeResponseDto?>> {
    override fun onResponse(it: ApiResult<GenerateSubscriptionCouponCodeResponseDto?>) {
        // Only one resume per continuation is allowed, so this must run at most once per request.
        continuation.resume(it)
    }
}
