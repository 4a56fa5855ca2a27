/*
 * Completes a suspended user read call when the request fails. The Volley error and request
 * details go to processError, and the result is cast to the UserResource form before it resumes
 * the coroutine.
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

class ReadErrorListener(
	private val continuation: Continuation<ApiResult<UserResource?>>,
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.ErrorListener {

	@Suppress("UNCHECKED_CAST")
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
		// The cast is unchecked. Generic arguments are erased at runtime, so it never inspects the
		// payload and cannot fail on the UserResource type argument here.
		continuation.resume(result as ApiResult<UserResource?>)
	}

}
