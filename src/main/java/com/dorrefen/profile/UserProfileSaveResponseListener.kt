/*
 * Volley success listener that passes the parsed ApiResult<UserResource> unchanged to the waiting
 * coroutine, resuming it once for each delivered response.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserProfileSaveResponseListener(
    private val continuation: Continuation<Any?>
) : Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>) {
        continuation.resume(response)
    }
}
