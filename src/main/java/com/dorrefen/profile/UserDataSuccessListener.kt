/*
 * Completes a user data GET. Every reply resumes the waiting coroutine. When needRecordSuccessLog
 * is true, the listener first gives ApiManager.setDelayTask a UserDataDelayedLog built from the
 * same reply and request details.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserDataSuccessListener(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<UserResource?>>,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<ApiResult<UserResource>> {
    override fun onResponse(response: ApiResult<UserResource>) {
        if (needRecordSuccessLog) {
            // The task is only scheduled here, and setDelayTask decides when it runs. Scheduling
            // comes before resume, so the task already exists once the caller continues.
            manager.setDelayTask(
                UserDataDelayedLog(
                    result = response,
                    manager = manager,
                    path = path,
                    queries = queries,
                    headers = headers,
                    url = url,
                    logOriginPath = logOriginPath
                )
            )
        }
        continuation.resume(response)
    }
}
