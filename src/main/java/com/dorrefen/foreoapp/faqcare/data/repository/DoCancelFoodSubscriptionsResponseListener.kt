/*
 * Bridges a successful Volley response to a coroutine: onResponse resumes the stored continuation
 * with the ApiResult<CancelSubscriptionResult> exactly as received. The type parameter T is
 * unused.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.CancelSubscriptionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DoCancelFoodSubscriptionsResponseListener<T>(private val continuation: Continuation<Any?>) :
    Response.Listener<ApiResult<CancelSubscriptionResult>> {
    override fun onResponse(result: ApiResult<CancelSubscriptionResult>) {
        continuation.resume(result)
    }
}
