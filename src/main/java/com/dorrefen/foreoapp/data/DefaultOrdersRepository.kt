/*
 * Fetches orders from the my_orders path as a suspend call that runs on the io dispatcher.
 * getMyOrders builds a GET request with a JSON Content-Type header and queues it on the ApiManager
 * with three listener objects. It then suspends until the success or error listener resumes it,
 * and maps the raw ApiResult to a Result holding a list of Order.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Order
import com.dorrefen.common.resources.OrdersResource
import com.dorrefen.common.resources.toOrders
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.OrdersRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultOrdersRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV3.3") private val apiManager: ApiManager,
) : OrdersRepository {
    override suspend fun getMyOrders(): Result<List<Order>> =
        withContext(executionDispatchers.io) {
            // The same map instance goes to the request and to all three listeners, which forward
            // it to ApiManager.
            val headers = mutableMapOf(CONTENT_TYPE_HEADER_PAIR)
            // The URL is the ApiManager base URL plus MY_ORDERS_PATH, with no query parameters.
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                path = MY_ORDERS_PATH
                queries = null
            }
                .build()
                .url

            // Bridges Volley's callbacks into this coroutine: it stays suspended until
            // GetMyOrdersSuccessListener or GetMyOrdersErrorListener calls resume with an
            // ApiResult; GetMyOrdersApiErrorListener only logs and never resumes. Passing false
            // turns off success logging.
            val result = suspendCoroutine<ApiResult<OrdersResource>> { continuation ->
                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET,
                        url,
                        null,
                        null,
                        null,
                        OrdersResource::class.java,
                        headers,
                        GetMyOrdersSuccessListener(
                            false,
                            apiManager, continuation, MY_ORDERS_PATH, null, headers, url, MY_ORDERS_PATH
                        ),
                        GetMyOrdersErrorListener(
                            continuation, apiManager, MY_ORDERS_PATH, null, headers, url, MY_ORDERS_PATH
                        ),
                        GetMyOrdersApiErrorListener(
                            apiManager, MY_ORDERS_PATH, null, headers, url, MY_ORDERS_PATH
                        ),
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    // A Success whose data, or whose toOrders conversion, is null becomes an
                    // InvalidDataError failure rather than an empty list.
                    result.data?.toOrders()?.let { Result.Success(it) }
                        ?: Result.Failure(Error.InvalidDataError("Invalid orders data."))
                }
                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private const val MY_ORDERS_PATH = "my_orders"

        private val CONTENT_TYPE_HEADER_PAIR = Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)
    }
}
