/*
 * Resumes the coroutine waiting on user creation with the parsed ApiResult<UserResource>, passing
 * a null response through as null.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.Result
import kotlin.coroutines.Continuation

internal class CreateUserSuccessListener(private val continuation: Continuation<ApiResult<UserResource>?>) :
    Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>?) {
        continuation.resumeWith(Result.success(response))
    }
}
