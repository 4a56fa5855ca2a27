/*
 * Hands a successful Volley response straight to a suspended caller by resuming its continuation
 * with the parsed ApiResult.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateNextBillingDateResultListener<T>(
    private val continuation: Continuation<ApiResult<SubscriptionActionResult>?>
) : Response.Listener<ApiResult<SubscriptionActionResult>> {
    /**
     * A null result is passed through unchanged, so the caller resumes with null.
     */
    override fun onResponse(result: ApiResult<SubscriptionActionResult>?) {
        continuation.resume(result)
    }
}
