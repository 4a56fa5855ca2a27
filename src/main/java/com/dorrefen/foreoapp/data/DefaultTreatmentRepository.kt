/*
 * Supplies treatment lists and media lists to the domain layer: one list comes from a per-language
 * JSON file, and three come from GET requests through Volley. Each network method builds a URL
 * from `apiManager.baseUrl`, a fixed path and the caller's queries. It then enqueues a
 * `GsonListRequest` inside `suspendCoroutine` and waits until a response listener or an error
 * listener resumes it with an `ApiResult`. That `ApiResult` is mapped to `Result`: non-null data
 * succeeds, null data becomes `InvalidDataError`, and failures pass through `toResultFailure`. All
 * work runs on `executionDispatchers.io`, so callers may invoke these methods from any coroutine
 * context.
 */
package com.dorrefen.foreoapp.data

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error.InvalidDataError
import com.dorrefen.common.Result
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.TreatmentRepository
import com.dorrefen.foreoapp.domain.utils.FileUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * The `apiManager` injected here is the binding qualified as "ApiV1", so every request URL starts
 * from that manager's `baseUrl`.
 */
class DefaultTreatmentRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV1") private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Context
) : TreatmentRepository {
    /**
     * The three path constants select the endpoint, and the same path string is also handed to the
     * matching error listener.
     */
    companion object {
        private const val TREATMENT_PATH = "treatments"
        private const val TREATMENT_MEDIA_PATH = "treatment-media"
        private const val UI_MEDIA_PATH = "ui-media"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        /**
         * Built once and placed first in each request's header map, ahead of
         * `ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR`.
         */
        private val CONTENT_TYPE_HEADER_PAIR =
            Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)
    }

    /**
     * For `languageCode` "en" this reads "treatments/en.json" and parses it as a list of
     * `UfoTreatmentsItem`.
     */
    override suspend fun initLocalTreatment(languageCode: String): Result<List<UfoTreatmentsItem>> {
        return withContext(executionDispatchers.io) {
            val json = FileUtil.getJson(context, "treatments/$languageCode.json")
            // A null parse result is turned into an empty list, so it takes the same failure
            // branch as a file holding an empty array.
            val treatments =
                GsonUtil.jsonToList(json, UfoTreatmentsItem::class.java) ?: emptyList()

            // An empty list counts as a failure, not as a successful empty result, so callers
            // never receive `Success(emptyList())` from here.
            if (treatments.isNotEmpty()) {
                Result.Success(treatments)
            } else {
                Result.Failure(InvalidDataError("treatments data is null"))
            }
        }
    }

    /**
     * The caller's `queries` map is passed unchanged both into the URL and to the error listener
     * and error-log call.
     */
    override suspend fun getTreatment(queries: Map<String, String>): Result<List<UfoTreatmentsItem>> {
        return withContext(executionDispatchers.io) {
            // The same map instance is shared by the request, the error listener and the
            // `DupalApiError` logging lambda, so all three see identical headers.
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR,
            )

            // Suspends until Volley delivers either the parsed list or an error.
            val result = suspendCoroutine<ApiResult<List<UfoTreatmentsItem>>> { continuation ->
                val builder = UrlString.Builder()
                builder.baseUrl = apiManager.baseUrl
                builder.path = TREATMENT_PATH
                builder.queries = queries
                // The URL is computed inside the `suspendCoroutine` block so the same string
                // reaches both the request and its error listener.
                val url = builder.build().url
                // The continuation must be resumed exactly once, and only the response listener or
                // the error listener does so. The third listener only records an error log, so a
                // `DupalApiError` alone never resumes this coroutine.
                apiManager.addToRequestQueue(
                    GsonListRequest(
                        Request.Method.GET,
                        url,
                        UfoTreatmentsItem::class.java,
                        headers,
                        null,
                        TreatmentListResponseListener(continuation),
                        TreatmentListErrorListener(
                            continuation, url, apiManager, TREATMENT_PATH, queries, headers
                        ),
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                        },
                        apiLogger = apiManager.apiLogger
                    )
                )
            }

            // `ApiResult` from the network layer is translated to the domain `Result` type before
            // leaving the io context.
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // Success with null data is reported as `InvalidDataError`, so a
                    // `Result.Success` from this method always carries a non-null list.
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(InvalidDataError("treatments data is null"))
                    }
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

    /**
     * Same request-and-map flow as `getTreatment`, against the "treatment-media" path and parsing
     * `MediaContent` items.
     */
    override suspend fun getTreatmentMedia(
        queries: Map<String, String>
    ): Result<List<MediaContent>> {
        return withContext(executionDispatchers.io) {
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR,
            )

            // Suspends until Volley delivers either the parsed list or an error.
            val result = suspendCoroutine<ApiResult<List<MediaContent>>> { continuation ->
                val builder = UrlString.Builder()
                builder.baseUrl = apiManager.baseUrl
                // Only the path and the parsed item type differ from the treatment request;
                // headers, method and logging are the same.
                builder.path = TREATMENT_MEDIA_PATH
                builder.queries = queries
                val url = builder.build().url
                apiManager.addToRequestQueue(
                    GsonListRequest(
                        Request.Method.GET,
                        url,
                        MediaContent::class.java,
                        headers,
                        null,
                        TreatmentMediaResponseListener(continuation),
                        TreatmentMediaErrorListener(
                            continuation, url, apiManager, TREATMENT_MEDIA_PATH, queries, headers
                        ),
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                        },
                        apiLogger = apiManager.apiLogger
                    )
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        // The same "treatments data is null" message is used here even though the
                        // list holds media items.
                        Result.Failure(InvalidDataError("treatments data is null"))
                    }
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

    /**
     * Same flow again, for the "ui-media" path, using the UI media listener pair to resume the
     * coroutine.
     */
    override suspend fun getUIMedia(
        queries: Map<String, String>
    ): Result<List<MediaContent>> {
        return withContext(executionDispatchers.io) {
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR,
            )

            // Suspends until Volley delivers either the parsed list or an error.
            val result = suspendCoroutine<ApiResult<List<MediaContent>>> { continuation ->
                val builder = UrlString.Builder()
                builder.baseUrl = apiManager.baseUrl
                // Changing this path also changes what `UiMediaErrorListener` receives, because
                // the constant is passed to it below.
                builder.path = UI_MEDIA_PATH
                builder.queries = queries
                val url = builder.build().url
                apiManager.addToRequestQueue(
                    GsonListRequest(
                        Request.Method.GET,
                        url,
                        MediaContent::class.java,
                        headers,
                        null,
                        UiMediaResponseListener(continuation),
                        UiMediaErrorListener(
                            continuation, url, apiManager, UI_MEDIA_PATH, queries, headers
                        ),
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                        },
                        apiLogger = apiManager.apiLogger
                    )
                )
            }

            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        // A null payload from "ui-media" yields the same `InvalidDataError` text
                        // as the other two endpoints.
                        Result.Failure(InvalidDataError("treatments data is null"))
                    }
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }
}
