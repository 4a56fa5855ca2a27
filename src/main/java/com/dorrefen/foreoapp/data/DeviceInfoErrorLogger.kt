package com.dorrefen.foreoapp.data

import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

// Records an API error log entry for a failed device info request.
class DeviceInfoErrorLogger(
    private val result: ApiResult<*>,
    private val api3d7Manager: ApiManager,
    private val deviceInfoPath: String,
    private val requestParams: Map<String, Any?>?,
    private val headers: Map<String, String>?,
    private val url: String?,
    private val moduleTag: String,
) : () -> Unit {

    override fun invoke() {
        // The whole result is serialized to JSON as the error body. The method is always 0, and
        // the Volley error, API error and request body are always null.
        val dupalApiError = DupalApiError(null, null, GsonUtil.toJsonString(result))
        api3d7Manager.recordApiErrorLog(
            method = 0,
            volleyError = null,
            error = null,
            path = deviceInfoPath,
            queries = requestParams,
            headers = headers,
            postBody = null,
            dupalApiError = dupalApiError,
            url = url,
            logOriginPath = moduleTag
        )
    }
}
