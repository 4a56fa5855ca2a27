/*
 * Resumes the suspended caller with the parsed ApiResult once Volley reports success, passing a
 * null result through unchanged. Request failures arrive through the paired error listener
 * instead.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.DoReactivateSubscriptionEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReactivateSubscriptionSuccessListener(private val cont: Continuation<ApiResult<DoReactivateSubscriptionEntity>?>) : Response.Listener<ApiResult<DoReactivateSubscriptionEntity>> {
    override fun onResponse(response: ApiResult<DoReactivateSubscriptionEntity>?) {
        cont.resume(response)
    }
}
