/*
 * Completes a suspended reset-password PATCH call when the request fails. The error, request
 * details and patchBody are processed by the manager, and the result is cast to
 * ApiResult<UserResource?> before it resumes the coroutine.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResetPasswordErrorListener(
	private val continuation: Continuation<ApiResult<UserResource?>>,
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val patchBody: Any?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.ErrorListener {

	@Suppress("UNCHECKED_CAST")
	override fun onErrorResponse(error: VolleyError) {
		// processError receives the PATCH method and the real body, so any log it writes matches
		// the failed request.
		val result = manager.processError(
			Request.Method.PATCH,
			error,
			path,
			queries,
			headers,
			patchBody,
			url,
			logOriginPath,
		)
		// The unchecked cast never checks the generic argument at runtime.
		continuation.resume(result as ApiResult<UserResource?>)
	}

}
