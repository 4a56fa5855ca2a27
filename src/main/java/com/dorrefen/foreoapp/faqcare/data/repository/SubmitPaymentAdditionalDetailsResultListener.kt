/*
 * Hands a successful Volley response straight to a suspended caller by resuming its continuation
 * with the parsed payment ApiResult.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SubmitPaymentAdditionalDetailsResultListener<T>(
    private val continuation: Continuation<ApiResult<SubscriptionPaymentResponse>?>
) : Response.Listener<ApiResult<SubscriptionPaymentResponse>> {
    /**
     * A null result is passed through unchanged, so the caller resumes with null.
     */
    override fun onResponse(result: ApiResult<SubscriptionPaymentResponse>?) {
        continuation.resume(result)
    }
}
