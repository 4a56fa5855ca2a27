/*
 * Passes a processed reset-password error to the manager's error log. The call is recorded as
 * PATCH, and the patchBody is included.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

/**
 * 获取处理过的错误信息后的回调函数
 */
class ResetPasswordApiErrorListener(
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val patchBody: Any?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.Listener<DupalApiError> {

	/**
	 * Unlike the GET listeners, this one logs the request body, so the entry shows what was sent.
	 */
	override fun onResponse(errorResource: DupalApiError) {
		// record api log
		manager.recordApiErrorLog(
			Request.Method.PATCH,
			null,
			null,
			path,
			queries,
			headers,
			patchBody,
			errorResource,
			url,
			logOriginPath
		)
	}

}
