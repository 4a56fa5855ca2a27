/*
 * Resumes the suspended social login call with the parsed ApiResult once the request succeeds,
 * without logging or checking the data.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginSocialSuccessListener(
    private val continuation: Continuation<ApiResult<UserResource?>>,
) : Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>) {
        continuation.resume(response)
    }
}
