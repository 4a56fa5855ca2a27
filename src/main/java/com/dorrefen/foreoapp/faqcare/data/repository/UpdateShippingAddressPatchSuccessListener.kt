/*
 * Completes a suspended coroutine with a successful Volley response: the ApiResult Volley delivers
 * resumes the continuation unchanged and becomes the suspended call's return value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateShippingAddressPatchSuccessListener<T>(
    private val continuation: Continuation<ApiResult<SubscriptionActionResult>>
) : Response.Listener<ApiResult<SubscriptionActionResult>> {
    override fun onResponse(result: ApiResult<SubscriptionActionResult>) {
        continuation.resume(result)
    }
}
