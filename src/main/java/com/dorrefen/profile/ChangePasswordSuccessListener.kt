/*
 * Resumes the coroutine waiting on a password change with the parsed ApiResult<UserResource>. A
 * null response passes through as null, and the caller must handle that.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.Result
import kotlin.coroutines.Continuation

internal class ChangePasswordSuccessListener(private val continuation: Continuation<ApiResult<UserResource>?>) :
    Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>?) {
        continuation.resumeWith(Result.success(response))
    }
}
