/*
 * Resumes the waiting coroutine with the parsed activation response as a normal value, passing a
 * null response through unchanged.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import kotlin.Result
import kotlin.coroutines.Continuation

internal class ActivateUserSuccessListener(private val continuation: Continuation<ApiResult<Void>?>) :
    Response.Listener<ApiResult<Void>> {
    override fun onResponse(response: ApiResult<Void>?) {
        continuation.resumeWith(Result.success(response))
    }
}
