/*
 * Resumes the waiting coroutine with the parsed ApiResult when Volley reports success, passing a
 * null result through unchanged. Errors are delivered through the paired error listener.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.DoUpdateBillingtInfoEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateBillingInfoSuccessListener(private val cont: Continuation<ApiResult<DoUpdateBillingtInfoEntity>?>) : Response.Listener<ApiResult<DoUpdateBillingtInfoEntity>> {
    override fun onResponse(response: ApiResult<DoUpdateBillingtInfoEntity>?) {
        cont.resume(response)
    }
}
