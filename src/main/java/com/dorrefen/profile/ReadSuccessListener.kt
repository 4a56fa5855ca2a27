/*
 * Completes a suspended user read call with its successful ApiResult. When needRecordSuccessLog is
 * true, it first queues a ReadSuccessLogTask on the manager.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReadSuccessListener(
	private val needRecordSuccessLog: Boolean,
	private val manager: ApiManager,
	private val continuation: Continuation<ApiResult<UserResource?>>,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : Response.Listener<ApiResult<UserResource>> {

	override fun onResponse(result: ApiResult<UserResource>) {
		if (needRecordSuccessLog) {
			// The task captures the result and request details now, so the log can be written
			// later without this listener.
			manager.setDelayTask(ReadSuccessLogTask(result, manager, path, queries, headers, url, logOriginPath))
		}

		continuation.resume(result)
	}

}
