/*
 * Handles a Volley transport error for the orders GET. ApiManager.processError turns the
 * VolleyError and the request details into an ApiResult, and that result resumes the suspended
 * call in DefaultOrdersRepository.getMyOrders.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.OrdersResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetMyOrdersErrorListener(
    private val continuation: Continuation<ApiResult<OrdersResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError?) {
        val result = manager.processError(
            Request.Method.GET,
            e!!,
            path,
            queries,
            headers,
            null,
            url,
            logOriginPath
        )
        // This is the only path by which the waiting getMyOrders call receives an error result,
        // and a Continuation may be resumed only once.
        continuation.resume(result)
    }
}
