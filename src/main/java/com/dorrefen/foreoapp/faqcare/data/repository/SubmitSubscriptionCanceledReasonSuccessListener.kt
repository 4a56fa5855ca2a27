/*
 * Wakes a suspended coroutine on success by resuming the stored Continuation with the ApiResult
 * that Volley delivers.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SubmitSubscriptionCanceledReasonSuccessListener<T>(
    private val continuation: Continuation<Any?>
) : Response.Listener<ApiResult<SubscriptionCanceledReasonResponse?>> {

    override fun onResponse(result: ApiResult<SubscriptionCanceledReasonResponse?>) {
        // The Continuation is typed Any?, so the caller must cast the value back to its ApiResult
        // type.
        continuation.resume(result)
    }
}
