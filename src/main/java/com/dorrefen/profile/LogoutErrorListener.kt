/*
 * Completes a suspended logout GET call when the request fails. The Volley error goes to the
 * manager's processError along with the request details. The ApiResult that comes back resumes the
 * waiting coroutine, so the caller receives a failure value rather than an exception.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LogoutErrorListener(
	private val continuation: Continuation<ApiResult<Any?>>,
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.ErrorListener {

	override fun onErrorResponse(error: VolleyError) {
		val result = manager.processError(
			Request.Method.GET,
			error,
			path,
			queries,
			headers,
			null,
			url,
			logOriginPath
		)
		// Resuming here makes the processed failure the return value of the suspended call.
		continuation.resume(result)
	}

}
