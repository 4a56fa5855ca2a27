/*
 * Response listener for the delivery-estimate request. It receives the parsed ApiResult and, when
 * its flag is set, schedules an OrderDeliveryEstimateTimeDelayTask on the ApiManager so the result
 * is logged later. It then resumes the waiting coroutine with that same result.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OrderDeliveryEstimateTimeResponseListener(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<out OrderDeliveryEstimateTimeResponse>>,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<out OrderDeliveryEstimateTimeResponse>> {
    override fun onResponse(response: ApiResult<out OrderDeliveryEstimateTimeResponse>) {
        // When the flag is false, which is how the query builds this listener, nothing is
        // scheduled and only the resume runs.
        if (needRecordSuccessLog) {
            manager.setDelayTask(
                OrderDeliveryEstimateTimeDelayTask(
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
        // Scheduling happens before the resume, so the delay task is queued before the coroutine
        // continues.
        continuation.resume(response)
    }
}
