/*
 * Fetches the delivery estimate time as a suspend call. It first checks that a user is set, then
 * builds a GET URL from the manager's base URL and a fixed path. It queues a GsonRequest whose
 * response and error listeners resume the suspended coroutine. The resulting ApiResult is then
 * mapped to the app's Result type, and a null payload counts as invalid data. The third listener
 * only logs API errors and never resumes the coroutine.
 */
package com.dorrefen.foreoapp.data

import com.google.gson.Gson
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

internal class OrderDeliveryEstimateTimeQuery(private val repository: DefaultDevicesRepository) {

    suspend operator fun invoke(): Result<OrderDeliveryEstimateTimeResponse> {
        // With no ApiManager.dorrefenUser the query returns UnauthorizedError at once and no request
        // is queued.
        ApiManager.dorrefenUser ?: return Result.Failure(
            Error.UnauthorizedError("User uuid is null.")
        )
        // The manager is read from the repository on each call, not stored in the query.
        val manager = repository.api3d7Manager
        // The same string serves as the URL path and is also passed to every listener as both path
        // and logOriginPath.
        val path = "delivery_estimate"
        // The headers start empty, and this one map instance is shared by the request and all
        // three listeners.
        val headers = mutableMapOf<String, String>()
        // Queues a GET request and suspends until one of the listeners resumes the continuation.
        val response = suspendCoroutine<ApiResult<out OrderDeliveryEstimateTimeResponse>> { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = manager.baseUrl
                this.path = path
                // No query parameters are sent, which is why every listener also receives null for
                // queries.
                queries = null
            }.build().url
            // The response listener is built with needRecordSuccessLog false, so a successful
            // response is not scheduled through setDelayTask here.
            manager.addToRequestQueue(
                GsonRequest(
                    Request.Method.GET,
                    url,
                    null,
                    null,
                    null,
                    OrderDeliveryEstimateTimeResponse::class.java,
                    headers,
                    OrderDeliveryEstimateTimeResponseListener(
                        false,
                        manager,
                        continuation,
                        path,
                        null,
                        headers,
                        url,
                        path
                    ),
                    OrderDeliveryEstimateTimeErrorListener(
                        continuation,
                        manager,
                        path,
                        null,
                        headers,
                        url,
                        path
                    ),
                    OrderDeliveryEstimateTimeApiErrorListener(
                        manager,
                        path,
                        null,
                        headers,
                        url,
                        path
                    ),
                    Gson(),
                    manager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }
        // Success with data becomes Result.Success. Success with null data becomes
        // InvalidDataError. Any ApiResult.Failure is converted by toResultFailure.
        return when (response) {
            is ApiResult.Success -> {
                response.data?.let { Result.Success(it) } ?: Result.Failure(
                    Error.InvalidDataError("Order Delivery Estimate Time data is null.")
                )
            }
            is ApiResult.Failure -> response.toResultFailure()
        }
    }
}
