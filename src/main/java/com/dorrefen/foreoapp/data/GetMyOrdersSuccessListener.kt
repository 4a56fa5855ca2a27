/*
 * Receives the parsed ApiResult for the orders GET and resumes the suspended getMyOrders coroutine
 * with it. When needRecordSuccessLog is true, it first hands a GetMyOrdersSuccessLogTask to
 * ApiManager.setDelayTask, and that task carries the same result and request details.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.OrdersResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetMyOrdersSuccessListener(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<OrdersResource>>,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<OrdersResource>> {
    override fun onResponse(result: ApiResult<OrdersResource>) {
        if (needRecordSuccessLog) {
            manager.setDelayTask(
                GetMyOrdersSuccessLogTask(
                    result,
                    manager,
                    path, queries, headers, url, logOriginPath
                )
            )
        }
        // The result is passed on unchanged, whether or not a log task was scheduled.
        continuation.resume(result)
    }
}
