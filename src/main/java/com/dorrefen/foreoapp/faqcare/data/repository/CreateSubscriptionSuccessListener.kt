/*
 * On a successful Volley response, resumes the suspended call with the parsed ApiResult, passing a
 * null result through unchanged. The error listener covers failures.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.CreatePurchaseEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CreateSubscriptionSuccessListener(private val cont: Continuation<ApiResult<CreatePurchaseEntity>?>) : Response.Listener<ApiResult<CreatePurchaseEntity>> {
    override fun onResponse(response: ApiResult<CreatePurchaseEntity>?) {
        cont.resume(response)
    }
}
