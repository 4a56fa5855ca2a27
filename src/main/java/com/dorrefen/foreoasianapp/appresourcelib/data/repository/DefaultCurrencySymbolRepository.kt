/*
 * Fetches the currency symbol list for one language from a remote API and wraps it in the app's
 * Result type. getCurrencySymbolList switches to the IO dispatcher, builds the headers and the
 * request URL, then suspends until a Volley callback resumes it with an ApiResult. A success that
 * carries data becomes Result.Success. A success with null data, or any failure, becomes
 * Result.Failure. The headers helper and the path builder run fresh on every call, so the current
 * group version and app version are read each time.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.CurrencySymbol
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.response.DupalApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultCurrencySymbolRepository @Inject constructor(
    private val application: Application,
    @param:Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @param:Named("AppResourceApiHost") private val apiManager: ApiManager,
) : CurrencySymbolRepository {
    override suspend fun getCurrencySymbolList(langcode: String): Result<List<CurrencySymbol>> =
        withContext(executionDispatchers.io) {
            val headers = headers()
            val path = getCurrencyListPath(langcode)
            // suspendCoroutine turns the callback-based Volley request into a suspend call. The
            // continuation must be resumed exactly once, and the success listener and the error
            // listener each resume it with their own ApiResult.
            val result = suspendCoroutine<ApiResult<List<CurrencySymbol>>> { continuation ->
                val url = UrlString.Builder().apply {
                    setBaseUrl(apiManager.baseUrl)
                    setPath(path)
                    // The query string is already part of the path built by getCurrencyListPath,
                    // so no separate queries are passed here.
                    setQueries(null)
                }.build().url
                apiManager.addToRequestQueue(
                    GsonListRequest(
                        Request.Method.GET,
                        url,
                        CurrencySymbol::class.java,
                        headers,
                        null,
                        Response.Listener<ApiResult<List<CurrencySymbol>>> { continuation.resume(it) },
                        Response.ErrorListener { error ->
                            val failure = apiManager.processError(
                                0,
                                error,
                                path,
                                null,
                                headers,
                                null,
                                url,
                                path
                            )
                            // Network errors are returned through processError as an ApiResult
                            // value instead of being thrown, so they reach the when block below
                            // like any other result.
                            continuation.resume(failure)
                        },
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(
                                0,
                                null,
                                null,
                                path,
                                null,
                                headers,
                                null,
                                apiError,
                                url,
                                path
                            )
                        },
                        apiLogger = apiManager.apiLogger
                    )
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    // A successful response whose data is null still counts as a failure and is
                    // reported as InvalidDataError, so callers never receive Success holding a
                    // null list.
                    result.data?.let { Result.Success(it) }
                        ?: Result.Failure(Error.InvalidDataError("api data is null"))
                }

                is ApiResult.Failure -> {
                    result.toResultFailure()
                }
            }
        }

    /**
     * Builds fresh headers for each request in a LinkedHashMap, which keeps them in insertion
     * order.
     */
    private fun headers() = LinkedHashMap<String, String>().apply {
        // A null group version falls back to an empty string, and that value feeds both the app
        // header and the signature input below.
        val groupId = AppResourceConfig.groupVersion.value ?: ""
        put(HEADER_NEED_DEFAULT_HEADERS, false.toString())
        put(HEADER_APP_TYPE, groupId)
        put(HEADER_APP_VERSION, AppUtils.getVersionName(application))
        put(HEADER_PLATFORM, PLATFORM_ANDROID)
        // The request time header is always the fixed string "0", not the current time.
        put(HEADER_REQUEST_TIME, 0.toString())
        // Request signature: SHA-256 of the group version followed by a shared salt
        put(HEADER_APP_REQ_NAME, MessageDigetUtils.sha256("$groupId${PRIVATE_16_STR}"))
    }

    companion object {
        /**
         * The language code is inserted as-is, without URL encoding. For example, "en" gives
         * "api/currency/list?lang=en". The same path is also passed to the error and logging calls
         * as the request identifier.
         */
        fun getCurrencyListPath(langcode: String) = "api/currency/list?lang=$langcode"

        private const val HEADER_NEED_DEFAULT_HEADERS = "needDefaultHeaders"
        private const val HEADER_APP_TYPE = "Header-App"
        private const val HEADER_APP_VERSION = "Header-AppVersion"
        private const val HEADER_PLATFORM = "Header-Platform"
        private const val HEADER_REQUEST_TIME = "Header-ReqDataTime"
        private const val HEADER_APP_REQ_NAME = "Header-AppReqName"
        private const val PRIVATE_16_STR = "YOUR_HEADER_SALT"

        private const val PLATFORM_ANDROID = "android"
    }
}
