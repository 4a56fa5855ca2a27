/*
 * Resumes the waiting coroutine with the ApiResult<SubscriptionBillingSessionResponse> delivered
 * by Volley, unchanged. The type parameter T is not used by the class.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetBillingSessionResponseListener<T>(
    private val continuation: Continuation<Any?>
) : Response.Listener<ApiResult<SubscriptionBillingSessionResponse>> {
    override fun onResponse(result: ApiResult<SubscriptionBillingSessionResponse>) {
        continuation.resume(result)
    }
}
