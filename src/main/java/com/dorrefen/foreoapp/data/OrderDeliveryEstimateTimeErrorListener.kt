/*
 * Error listener for the delivery-estimate request. When Volley reports a VolleyError,
 * ApiManager.processError turns the error and the request details into an ApiResult, and the
 * suspended query's continuation resumes with that result.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OrderDeliveryEstimateTimeErrorListener(
    private val continuation: Continuation<ApiResult<out OrderDeliveryEstimateTimeResponse>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A Continuation accepts only one resume, so this path and the response listener's resume
        // must stay mutually exclusive.
        continuation.resume(
            manager.processError(0, error, path, queries, headers, null, url, logOriginPath)
        )
    }
}
