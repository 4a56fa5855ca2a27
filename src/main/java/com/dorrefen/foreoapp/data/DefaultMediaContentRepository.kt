/*
 * Fetches the media-content list for one device with a GET to the ui-media path of the ApiV1
 * endpoint, and turns the Volley callbacks into a suspending result. The call moves onto the io
 * dispatcher and builds the query map and headers. It then suspends in suspendCoroutine until the
 * success or error listener resumes it with an ApiResult. That ApiResult is mapped to the domain
 * Result, and a null success payload is reported as an invalid-data failure.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.data.content.KnownContent
import com.dorrefen.foreoapp.domain.repository.MediaContentRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultMediaContentRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV1") private val apiManager: ApiManager
) : MediaContentRepository {

    override suspend fun getDeviceMediaContent(
        device: Device,
        langcode: String,
        clientId: String
    ): Result<List<MediaContent>> = withContext(executionDispatchers.io) {
        // The device is sent as the key name KnownContent derives for it, so the server can filter
        // to compatible media. The etag and mobile_platform values are fixed at "1" and "android".
        val queries = mutableMapOf(
            LANGCODE_QUERY to langcode,
            ETAG_QUERY_PAIR,
            COMPATIBLE_DEVICES_QUERY to KnownContent.getDeviceVideoKeyName(device),
            CLIENT_ID_QUERY to clientId,
            MOBILE_PLATFORM_QUERY_PAIR
        )
        val headers = mutableMapOf(ApiManager.TEST_AUTHORIZATION_TYPE_HEADER_PAIR)

        // Only the success and error listeners resume the continuation. The response-error
        // listener just records a log, so the coroutine waits for one of the other two.
        val result = suspendCoroutine<ApiResult<List<MediaContent>>> { continuation ->
            val url = UrlString {
                baseUrl = apiManager.baseUrl
                path = UI_MEDIA_PATH
                this.queries = queries
            }.url
            apiManager.addToRequestQueue(
                GsonListRequest(
                    Request.Method.GET,
                    url = url,
                    clazz = MediaContent::class.java,
                    headers = headers,
                    requestBodyParams = null,
                    successListener = Response.Listener<ApiResult<List<MediaContent>>> { result ->
                        continuation.resume(result)
                    },
                    errorListener = Response.ErrorListener { error ->
                        val errorResult = apiManager.processError(error, url, queries)
                        continuation.resume(errorResult)
                    },
                    responseErrorListener = Response.Listener<DupalApiError> { apiError ->
                        apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                    },
                    apiLogger = apiManager.apiLogger
                )
            )
        }

        // A Success whose data is null becomes an InvalidDataError failure, so callers never get a
        // Success holding null. A Failure is converted as it is.
        return@withContext when (result) {
            is ApiResult.Success -> result.data?.let { Result.Success(it) }
                ?: Result.Failure(Error.InvalidDataError("Video data is null"))
            is ApiResult.Failure -> result.toResultFailure()
        }
    }

    companion object {
        private const val LANGCODE_QUERY = "langcode"
        private const val ETAG_QUERY = "etag"
        private val ETAG_QUERY_PAIR = ETAG_QUERY to "1"
        private const val COMPATIBLE_DEVICES_QUERY = "compatible_devices"
        private const val MOBILE_PLATFORM_QUERY = "mobile_platform"
        private val MOBILE_PLATFORM_QUERY_PAIR = MOBILE_PLATFORM_QUERY to "android"
        private const val CLIENT_ID_QUERY = "clientId"
        private val CLIENT_ID_QUERY_PAIR = CLIENT_ID_QUERY to "ffy"
        private const val UI_MEDIA_PATH = "ui-media"
    }
}
