/*
 * Resumes a suspended reset-password call with the successful result; this listener does no
 * logging.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResetPasswordSuccessListener(
	private val continuation: Continuation<ApiResult<UserResource?>>,
) : Response.Listener<ApiResult<UserResource>> {

	override fun onResponse(result: ApiResult<UserResource>) {
		continuation.resume(result)
	}

}
