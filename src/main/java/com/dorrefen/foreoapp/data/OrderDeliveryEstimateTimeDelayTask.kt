/*
 * A deferred action, run as a no-argument function, that wraps a delivery-estimate ApiResult in a
 * DupalApiError and passes it to ApiManager.recordApiErrorLog with the request's path, queries,
 * headers, URL and log origin.
 */
package com.dorrefen.foreoapp.data

import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class OrderDeliveryEstimateTimeDelayTask(
    private val result: ApiResult<out OrderDeliveryEstimateTimeResponse>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : () -> Unit {
    // Records the successful result through the API error log.
    override fun invoke() {
        // GsonUtil serializes the whole ApiResult to a JSON string, which becomes the third
        // DupalApiError field; the first two fields are null.
        val response = DupalApiError(null, null, GsonUtil.toJsonString(result))
        manager.recordApiErrorLog(0, null, null, path, queries, headers, null, response, url, logOriginPath)
    }
}
