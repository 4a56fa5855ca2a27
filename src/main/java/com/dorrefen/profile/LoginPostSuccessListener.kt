/*
 * Resumes the suspended login call with the parsed ApiResult as soon as the request succeeds, with
 * no logging or checks of its own.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginPostSuccessListener(
    private val continuation: Continuation<ApiResult<UserResource?>>,
) : Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>) {
        continuation.resume(response)
    }
}
