/*
 * Fetches the supported-language list and the UI string set for one language from two remote APIs,
 * running each call on the IO dispatcher. Each method builds a URL from its ApiManager's base URL
 * and a fixed path and queues a Volley request. It then suspends until the success or error
 * listener resumes it with an ApiResult. A third listener only records an API error log and does
 * not resume. Both methods map the ApiResult to the domain Result: usable data becomes
 * Result.Success, missing data becomes InvalidDataError, and transport failures go through
 * toResultFailure.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.MultiLanguageItem
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.model.UiStringResponseData
import com.dorrefen.common.resources.UiStringRequestResource
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.SupportedLanguageRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import javax.inject.Named

class DefaultSupportedLanguageRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV1")
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    @Named("ApiAdmin")
    private val adminApiManager: ApiManager
) : SupportedLanguageRepository {

    val ETAG = "etag"

    companion object {
        private const val LANGUAGES_PATH = "languages"
        private const val UI_STRINGS_PATH =
            "/globalMultiLanguageFieldData/getLatestGlobalMultiLanguageFieldData"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR = Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)
        const val clientId = "ffy"
        const val MOBILE_PLATFORM = "android"
    }

    /**
     * The caller's queries go into the URL query string and are also passed to error processing
     * and logging, so a failed call can be traced with the same parameters.
     */
    override suspend fun getSupportedLanguage(queries: Map<String, String>): Result<List<MultiLanguageItem>> = withContext(executionDispatchers.io) {
        // The same map is sent with the request and written to the error log, so the logged
        // headers match the sent ones.
        val headers = mutableMapOf(
            CONTENT_TYPE_HEADER_PAIR,
            ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR
        )

        // suspendCoroutine must be resumed once, and only the success or error listener resumes
        // it.
        val response = suspendCoroutine<ApiResult<List<MultiLanguageItem>>> { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                path = LANGUAGES_PATH
                this.queries = queries
            }.build().url
            apiManager.addToRequestQueue(
                GsonListRequest(
                    Request.Method.GET,
                    url,
                    MultiLanguageItem::class.java,
                    headers,
                    null,
                    Response.Listener<ApiResult<List<MultiLanguageItem>>> { continuation.resume(it) },
                    Response.ErrorListener { continuation.resume(apiManager.processError(it, url, queries)) },
                    Response.Listener<DupalApiError> { apiError ->
                        apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                    },
                    apiLogger = apiManager.apiLogger
                )
            )
        }

        // Only null data is rejected: a success carrying an empty list becomes
        // Result.Success(emptyList()).
        return@withContext when (response) {
            is ApiResult.Success -> {
                val data = response.data
                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Failure(Error.InvalidDataError("langcode data is null"))
                }
            }

            is ApiResult.Failure -> response.toResultFailure()
        }
    }

    /**
     * The queries map is not sent as a URL query here; only its "etag" and "langcode" entries are
     * read, and they go into the POST body.
     */
    override suspend fun getUIStrings(queries: Map<String, String>): Result<List<UiStringItem>> = withContext(executionDispatchers.io) {
        // The admin API authenticates each request with a SHA-256 of company id, secret and timestamp
        val userId = System.currentTimeMillis().toString()
        // The digest covers company id, secret and timestamp concatenated in that order, so
        // changing the order changes every hash.
        val userName = MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_API_SECRET" + userId)

        val headers = mutableMapOf(
            Pair("Header-CompanyId", "YOUR_COMPANY_ID"),
            Pair("Header-UserId", userId),
            Pair("Header-UserName", userName)
        )

        // Missing keys fall back to defaults: for {"langcode":"de"}, etag becomes "0" and langcode
        // becomes "de", and an empty map gives "0" and "en".
        val etag = queries["etag"] ?: "0"
        val langcode = queries["langcode"] ?: "en"
        val requestParam = UiStringRequestResource.create("YOUR_COMPANY_ID", etag, langcode)
        val response = suspendCoroutine<ApiResult<UiStringResponseData>> { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = adminApiManager.baseUrl
                path = UI_STRINGS_PATH
                // A null queries value leaves the URL without a query string, because all
                // parameters travel in the JSON body.
                this.queries = null
            }.build().url
            // The request is a POST with the request object as its body, a JSON content type and
            // an explicit DEFAULT_TIME_OUT_MS timeout.
            adminApiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    requestParam,
                    null,
                    CONTENT_TYPE_VALUE,
                    UiStringResponseData::class.java,
                    headers,
                    Response.Listener<ApiResult<UiStringResponseData>> { continuation.resume(it) },
                    Response.ErrorListener { continuation.resume(adminApiManager.processError(it, url, null)) },
                    Response.Listener<DupalApiError> { apiError ->
                        adminApiManager.recordApiErrorLog(Request.Method.POST, null, null, null, null, headers, null, apiError, url, null)
                    },
                    apiLogger = adminApiManager.apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        // There are three outcomes: null data and success == false both give InvalidDataError, and
        // only a true flag returns the inner data as it is.
        return@withContext when (response) {
            is ApiResult.Success -> {
                val data = response.data
                if (data != null) {
                    if (data.success) {
                        Result.Success(data.data)
                    } else {
                        Result.Failure(Error.InvalidDataError("langcode data is null"))
                    }
                } else {
                    Result.Failure(Error.InvalidDataError("langcode data is null"))
                }
            }

            is ApiResult.Failure -> response.toResultFailure()
        }
    }

}
