/*
 * Completes a suspended logout call with its successful ApiResult. When needRecordSuccessLog is
 * true, it first schedules a log of that result through the manager's delayed tasks. The coroutine
 * is resumed in either case.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LogoutSuccessListener(
	private val needRecordSuccessLog: Boolean,
	private val manager: ApiManager,
	private val continuation: Continuation<ApiResult<Any?>>,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.Listener<ApiResult<Any>> {

	override fun onResponse(result: ApiResult<Any>) {
		if (needRecordSuccessLog) {
			// The log is wrapped in a LogoutSuccessLogTask and handed to setDelayTask instead of
			// being written inline. When it actually runs is up to the manager.
			manager.setDelayTask(LogoutSuccessLogTask(result, manager, path, queries, headers, url, logOriginPath))
		}

		continuation.resume(result)
	}

}
