/*
 * Fetches setup data with one GET request to the my_orders path of the ApiV3 API and turns
 * Volley's callback style into a suspending call. getSetup moves to the IO dispatcher and builds
 * the URL from the manager's base URL and the caller's query map. It then queues a GsonRequest and
 * suspends until a listener resumes the continuation with an ApiResult. That result is mapped to
 * the app's Result type, and a success without a payload counts as invalid data.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.SetupResult
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.SetupRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.response.DupalApiError
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.request.RequestConstants
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultSetupRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV3") private val apiManager: ApiManager
) : SetupRepository {
    /**
     * mu becomes the URL's query parameters unchanged, and the same map is passed into every error
     * log and processError call for this request.
     */
    override suspend fun getSetup(mu: Map<String, String>): Result<SetupResult> =
        withContext(executionDispatchers.io) {
            val headers = mutableMapOf<String, String>().apply {
                put(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)
            }
            val logOriginPath = "my_orders?s1={s1}&s2={s2}"
            // While this flag is false, the success listener only resumes the continuation and
            // skips the delayed logging of the response body.
            val needRecordSuccessLog = false

            // The coroutine stays suspended until listener or errorListener resumes it; resuming a
            // continuation twice throws, and each listener resumes it once.
            val response = suspendCoroutine<ApiResult<SetupResult>> { continuation ->
                val url = UrlString.Builder().apply {
                    baseUrl = apiManager.baseUrl
                    path = MY_ORDERS_PATH
                    queries = mu
                }.build().url

                val listener = Response.Listener<ApiResult<SetupResult>> { result ->
                    if (needRecordSuccessLog) {
                        apiManager.setDelayTask {
                            val apiError = DupalApiError(null, null, GsonUtil.toJsonString(result))
                            apiManager.recordApiErrorLog(
                                Request.Method.GET, null, null, MY_ORDERS_PATH, mu, headers,
                                null, apiError, url, logOriginPath
                            )
                        }
                    }
                    continuation.resume(result)
                }

                // processError turns the Volley error into an ApiResult, so network failures take
                // the same mapping path below instead of throwing.
                val errorListener = Response.ErrorListener { error ->
                    continuation.resume(
                        apiManager.processError(
                            Request.Method.GET, error, MY_ORDERS_PATH, mu, headers, null,
                            url, logOriginPath
                        )
                    )
                }

                // Records API errors reported inside otherwise successful responses
                val errorLogListener = Response.Listener<DupalApiError> { apiError ->
                    apiManager.recordApiErrorLog(
                        Request.Method.GET, null, null, MY_ORDERS_PATH, mu, headers,
                        null, apiError, url, logOriginPath
                    )
                }

                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET, url, null, null, null, SetupResult::class.java, headers,
                        listener, errorListener, errorLogListener,
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }

            when (val result = response) {
                is ApiResult.Success -> {
                    // A Success whose data is null, for example from an empty body, becomes
                    // Failure(InvalidDataError); only non-null data yields Result.Success.
                    result.data?.let {
                        Result.Success(data = it)
                    } ?: Result.Failure(error = Error.InvalidDataError(message = "Invalid orders data."))
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    companion object {
        /**
         * Used both to build the request URL and as the path recorded in error logs.
         */
        private const val MY_ORDERS_PATH = "my_orders"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
    }
}
