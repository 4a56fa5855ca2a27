/*
 * Fetches the price of one product by id with a GET to products/{id} on the ApiV3 endpoint, asking
 * for the response in the caller's language. The call runs on the io dispatcher and suspends in
 * suspendCoroutine until the Volley success or error listener resumes it with an ApiResult. It
 * then logs the headers it sent. Finally it maps that ApiResult to the domain Result, reporting a
 * null payload as an invalid-data failure.
 */
package com.dorrefen.foreoapp.data

import android.util.Log
import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.ProductPriceRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultPriceRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV3") private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ProductPriceRepository {

    val ETAG = "etag"

    override suspend fun getProductPrice(id: Int, langCode: String): Result<MaskPrice> =
        withContext(executionDispatchers.io) {
            // Accept-Language carries langCode, for example "en", so the server can localise the
            // answer. Content-Type is fixed to application/json.
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ACCEPT_LANGUAGE_HEADER to langCode
            )
            val result = suspendCoroutine<ApiResult<MaskPrice>> { continuation ->
                val path = getProductPricePath(id)
                // Queries stay null, so queries?.toMutableMap() also yields null for the request.
                // processError and the error log receive null as well.
                val queries: Map<String, String>? = null
                val url = UrlString {
                    baseUrl = apiManager.baseUrl
                    this.path = path
                    this.queries = queries
                }.url

                val listener = Response.Listener<ApiResult<MaskPrice>> { result ->
                    continuation.resume(result)
                }

                // processError converts the Volley error into an ApiResult, so the coroutine
                // resumes with a failure value instead of throwing.
                val errorListener = Response.ErrorListener { error ->
                    val errorResult = apiManager.processError(error, url, queries)
                    continuation.resume(errorResult)
                }

                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET,
                        url,
                        null,
                        queries?.toMutableMap(),
                        null,
                        MaskPrice::class.java,
                        headers,
                        listener,
                        errorListener,
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                        },
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }.also {
                // Runs after the coroutine resumes, so the headers are logged once per call
                // whatever the outcome.
                Log.d("headers", "headers:" + headers.toString())
            }

            // A Success whose data is null becomes an InvalidDataError failure, so callers never
            // get a Success holding null. A Failure is converted through toResultFailure.
            return@withContext when (result) {
                is ApiResult.Success -> result.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("langcode data is null"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE
        private fun getProductPricePath(id: Int) = "products/$id"
        const val clientId = "ffy"

        const val MOBILE_PLATFORM = "android"
    }


}
