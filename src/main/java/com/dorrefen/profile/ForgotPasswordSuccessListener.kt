/*
 * Volley success listener for the password-reset request. It resumes the suspended coroutine with
 * the parsed ApiResult unchanged, since an ApiResult of a non-null resource fits where a nullable
 * one is expected.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.ForgotPasswordResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ForgotPasswordSuccessListener(
    private val continuation: Continuation<ApiResult<ForgotPasswordResource?>>
) : Response.Listener<ApiResult<ForgotPasswordResource>> {

    override fun onResponse(response: ApiResult<ForgotPasswordResource>) {
        continuation.resume(response)
    }

}
