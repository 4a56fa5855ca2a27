/*
 * Deferred task that writes a product-property result to the API error log.
 * ProductPropertySuccessListener hands it to the API manager's delay queue instead of logging
 * inline.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ProductPropertyDelayTask internal constructor(
    private val result: ApiResult<*>?, private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val url: String,
    private val logOriginPath: String
) : () -> Unit {
    override fun invoke() {
        // The whole ApiResult is serialized to JSON, whether success or not. It is wrapped as the
        // third field of a DupalApiError so it can go through the same error-log call.
        val json = GsonUtil.toJsonString(result)
        val response = DupalApiError(null, null, json)
        apiManager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            response,
            url,
            logOriginPath
        )
    }
}
