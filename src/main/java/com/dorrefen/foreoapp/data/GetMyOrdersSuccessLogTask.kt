/*
 * Records a successful orders response through the API error log, run as a no-argument function by
 * whatever receives it from setDelayTask.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.OrdersResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class GetMyOrdersSuccessLogTask(
    private val result: ApiResult<OrdersResource>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val url: String,
    private val logOriginPath: String
) : Function0<Unit> {
    override fun invoke() {
        // The whole ApiResult is serialized to JSON with GsonUtil and placed as the third argument
        // of a DupalApiError whose first two arguments are null, so it can pass through
        // recordApiErrorLog.
        val error = DupalApiError(
            null,
            null,
            GsonUtil.toJsonString(result)
        )

        manager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            error,
            url,
            logOriginPath
        )
    }
}
