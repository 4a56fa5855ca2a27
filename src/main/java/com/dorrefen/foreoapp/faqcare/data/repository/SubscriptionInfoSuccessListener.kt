/*
 * Resumes a suspended coroutine with the subscription info result that Volley parsed, without
 * changing it.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetSubscriptionInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SubscriptionInfoSuccessListener<T>(
    private val continuation: Continuation<Any?>,
) : Response.Listener<ApiResult<GetSubscriptionInfoBean>?> {

    override fun onResponse(result: ApiResult<GetSubscriptionInfoBean>?) {
        // A null result is resumed unchanged, and the awaiting code receives it as Any?.
        continuation.resume(result)
    }
}
