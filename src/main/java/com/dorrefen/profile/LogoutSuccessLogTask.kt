/*
 * Logs a successful logout response through the error-log path. When invoked, it serializes the
 * whole ApiResult to JSON and puts that string in the third field of a DupalApiError. It then
 * records the entry as a GET with no body.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class LogoutSuccessLogTask(
	private val result: ApiResult<Any?>,
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : () -> Unit {

	override fun invoke() {
		// The first two fields stay null, so the JSON of the result is the only response detail
		// that reaches the log.
		val errorResource = DupalApiError(
			null,
			null,
			GsonUtil.toJsonString(result),
		)
		manager.recordApiErrorLog(
			Request.Method.GET,
			null,
			null,
			path,
			queries,
			headers,
			null,
			errorResource,
			url,
			logOriginPath
		)
	}

}
