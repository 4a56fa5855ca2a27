/*
 * Passes a processed logout GET error to the manager's error log, along with the stored path,
 * queries, headers, url and origin path. Body fields are null because a GET sends no body.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

/**
 * 获取处理过的错误信息后的回调函数
 */
class LogoutApiErrorListener(
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.Listener<DupalApiError> {
	override fun onResponse(errorResource: DupalApiError) {
		// record api log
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
