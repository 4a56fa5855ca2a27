/*
 * When Volley delivers a successful response, resumes the waiting coroutine with the parsed
 * ApiResult as is, null included. Errors come back through the paired error listener instead.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetNorverexAccountInfoEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CreateAccountSuccessListener(private val cont: Continuation<ApiResult<GetNorverexAccountInfoEntity>?>) : Response.Listener<ApiResult<GetNorverexAccountInfoEntity>> {
    override fun onResponse(response: ApiResult<GetNorverexAccountInfoEntity>?) {
        cont.resume(response)
    }
}
