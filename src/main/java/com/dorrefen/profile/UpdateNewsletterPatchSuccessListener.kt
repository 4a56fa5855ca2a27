/*
 * Volley success listener for the newsletter PATCH that resumes the suspended coroutine with the
 * parsed ApiResult, returning control to the subscription update call.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateNewsletterPatchSuccessListener(
    private val continuation: Continuation<ApiResult<UserResource>>
) : Response.Listener<ApiResult<UserResource>> {

    override fun onResponse(response: ApiResult<UserResource>) {
        continuation.resume(response)
    }
}
