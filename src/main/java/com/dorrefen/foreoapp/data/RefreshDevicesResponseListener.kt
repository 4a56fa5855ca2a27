/*
 * Response listener for the device-refresh request. It receives the parsed ApiResult and, when its
 * flag is true, schedules a RefreshDevicesDelayTask on the ApiManager so the result is logged
 * later. It then resumes the waiting coroutine with the same ApiResult.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DevicesResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RefreshDevicesResponseListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<out DevicesResource>>,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<out DevicesResource>> {
    override fun onResponse(response: ApiResult<out DevicesResource>) {
        // The delay task keeps the response and the request details, so it can run after this
        // method returns.
        if (needRecordSuccessLog) {
            manager.setDelayTask(
                RefreshDevicesDelayTask(
                    response,
                    manager,
                    path,
                    queries,
                    headers,
                    url,
                    logOriginPath
                )
            )
        }
        // The resume always runs, whether or not a delay task was scheduled.
        continuation.resume(response)
    }
}
