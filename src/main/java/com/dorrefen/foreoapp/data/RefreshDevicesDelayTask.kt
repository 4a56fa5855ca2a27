/*
 * A deferred action, run as a no-argument function, that wraps a device-refresh ApiResult in a
 * DupalApiError and passes it to ApiManager.recordApiErrorLog with the request details.
 */
package com.dorrefen.foreoapp.data

import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DevicesResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class RefreshDevicesDelayTask(
    private val result: ApiResult<out DevicesResource>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : () -> Unit {
    // Records the successful result through the API error log.
    override fun invoke() {
        // The whole ApiResult is serialized to JSON by GsonUtil and carried in the third
        // DupalApiError field; the other two fields are null.
        val response = DupalApiError(null, null, GsonUtil.toJsonString(result))
        manager.recordApiErrorLog(0, null, null, path, queries, headers, null, response, url, logOriginPath)
    }
}
