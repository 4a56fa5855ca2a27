/*
 * Resumes the suspended reminder-treatment request with the parsed ApiResult, null included.
 * Unlike the other success listeners, it queues no success log and holds no ApiManager.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ProductTreatmentResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReminderTreatmentSuccessListener<T>(private val continuation: Continuation<ApiResult<ProductTreatmentResult?>?>) :
    Response.Listener<ApiResult<ProductTreatmentResult?>?> {
    override fun onResponse(response: ApiResult<ProductTreatmentResult?>?) {
        continuation.resume(response)
    }
}
