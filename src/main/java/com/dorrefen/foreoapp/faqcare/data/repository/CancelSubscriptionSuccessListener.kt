/*
 * Resumes the suspended caller with the parsed ApiResult when Volley delivers a successful
 * response, passing a null result through unchanged. Failures reach the caller only through the
 * paired error listener.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.DoCancelSubscriptionEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CancelSubscriptionSuccessListener(private val cont: Continuation<ApiResult<DoCancelSubscriptionEntity>?>) : Response.Listener<ApiResult<DoCancelSubscriptionEntity>> {
    override fun onResponse(response: ApiResult<DoCancelSubscriptionEntity>?) {
        cont.resume(response)
    }
}
