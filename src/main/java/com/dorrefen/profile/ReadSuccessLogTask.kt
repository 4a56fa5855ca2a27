/*
 * When invoked, serializes a successful read result to JSON and stores it as the third field of a
 * DupalApiError. It then records that entry through the manager's error log as a GET with null
 * body fields.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ReadSuccessLogTask(
	private val result: ApiResult<UserResource?>,
	private val manager: ApiManager,
	private val path: String,
	private val queries: Map<String, String>?,
	private val headers: Map<String, String>?,
	private val url: String,
	private val logOriginPath: String?,
) : () -> Unit {

	override fun invoke() {
		// Only the result JSON is filled in; the other two fields are null.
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
