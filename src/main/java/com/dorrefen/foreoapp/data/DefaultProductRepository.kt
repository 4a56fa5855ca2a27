/*
 * Fetches product price and product info from a remote API through Volley, making each
 * callback-based request a suspending call that runs on the injected I/O dispatcher. Both methods
 * follow one path: they build JSON and Accept-Language headers, build a "products/..." path, join
 * it to a manager's base URL, enqueue a GsonRequest, and suspend until the success or error
 * listener resumes. The single price call goes through the ApiV3 manager and the list call through
 * the ApiV3.5 manager. Each raw ApiResult is then mapped to a Result.
 */
package com.dorrefen.foreoapp.data

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.common.model.ProductsInfoResult
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.ProductRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultProductRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV3") private val apiManager: ApiManager,
    @Named("ApiV3.5") private val api3d5Manager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ProductRepository {

    /**
     * A null langCode is sent as an empty Accept-Language value, not left out of the headers.
     */
    override suspend fun getProductPrice(id: String, langCode: String?): Result<MaskPrice> {
        return withContext(executionDispatchers.io) {
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ACCEPT_LANGUAGE_HEADER to langCode.orEmpty()
            )
            val path = getProductsInfo(id)
            // Bridges the Volley callbacks into the coroutine
            val result = suspendCoroutine<ApiResult<MaskPrice>> { continuation ->
                val url = UrlString.Builder().apply {
                    baseUrl = apiManager.baseUrl
                    this.path = path
                    queries = null
                }.build().url
                val listener = Response.Listener<ApiResult<MaskPrice>> { response ->
                    continuation.resume(response)
                }
                // A Volley error resumes the coroutine with whatever ApiResult processError
                // builds, so network failures come back as a result and are not thrown;
                // "products/{id}" is the path template passed along for logging.
                val errorListener = Response.ErrorListener { error ->
                    continuation.resume(
                        apiManager.processError(0, error!!, path, null, headers, null, url, "products/{id}")
                    )
                }
                // Only records the DupalApiError, with the path, headers and URL, in the manager's
                // error log.
                val apiErrorListener = Response.Listener<DupalApiError> { apiError ->
                    apiManager.recordApiErrorLog(
                        0, null, null, path, null, headers, null, apiError, url, "products/{id}"
                    )
                }
                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET, url, null, null, null, MaskPrice::class.java, headers,
                        listener, errorListener, apiErrorListener,
                        apiLogger = apiManager.apiLogger, timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            Log.d("headers", "headers:$headers")
            // A Success whose data is null still becomes a Failure carrying InvalidDataError, so
            // callers never get a Success holding null.
            when (result) {
                is ApiResult.Success -> {
                    result.data?.let { data -> Result.Success(data) } ?: Result.Failure(
                        Error.InvalidDataError("langcode data is null")
                    )
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

    /**
     * Sends every SKU in a single request, as a comma-separated path segment.
     */
    override suspend fun getProductsInfo(skuIdList: List<String>, langCode: String?): Result<ProductsInfoResult> {
        return withContext(executionDispatchers.io) {
            val headers = mutableMapOf(
                CONTENT_TYPE_HEADER_PAIR,
                ACCEPT_LANGUAGE_HEADER to langCode.orEmpty()
            )
            // Joins the SKUs with commas: ["A","B","C"] gives "A,B,C", so the path is
            // "products/A,B,C".
            val stringBuilder = StringBuilder()

            var count = 0
            for (s in skuIdList) {
                count++
                stringBuilder.append(s)
                // The comma goes only before a later item, so there is no trailing comma; one SKU
                // gives "A", and an empty list gives "" and the path "products/".
                if (count < skuIdList.size) {
                    stringBuilder.append(",")
                }
            }
            val path = getProductPricePath(stringBuilder.toString())
            // Bridges the Volley callbacks into the coroutine
            val result = suspendCoroutine<ApiResult<ProductsInfoResult>> { continuation ->
                val url = UrlString.Builder().apply {
                    // Unlike getProductPrice, this request is built on the ApiV3.5 base URL and
                    // queued on that manager.
                    baseUrl = api3d5Manager.baseUrl
                    this.path = path
                    queries = null
                }.build().url
                val listener = Response.Listener<ApiResult<ProductsInfoResult>> { response ->
                    continuation.resume(response)
                }
                // "products/{idList}" tags this endpoint in error logs, apart from the single-id
                // call.
                val errorListener = Response.ErrorListener { error ->
                    continuation.resume(
                        api3d5Manager.processError(0, error!!, path, null, headers, null, url, "products/{idList}")
                    )
                }
                val apiErrorListener = Response.Listener<DupalApiError> { apiError ->
                    api3d5Manager.recordApiErrorLog(
                        0, null, null, path, null, headers, null, apiError, url, "products/{idList}"
                    )
                }
                api3d5Manager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET, url, null, null, null, ProductsInfoResult::class.java, headers,
                        listener, errorListener, apiErrorListener,
                        apiLogger = api3d5Manager.apiLogger, timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            Log.d("headers", "headers:$headers")
            // The mapping matches getProductPrice, so both methods report a null payload the same
            // way.
            when (result) {
                is ApiResult.Success -> {
                    result.data?.let { data -> Result.Success(data) } ?: Result.Failure(
                        Error.InvalidDataError("langcode data is null")
                    )
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }


    companion object {
        private const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        /**
         * Shared by both header maps, so every request declares a JSON content type.
         */
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE
        const val MOBILE_PLATFORM = "android"
        const val clientId = "ffy"

        /**
         * Builds the path for the list call; the joined SKU string is placed as-is, with no
         * encoding here.
         */
        private fun getProductPricePath(idList: String): String = "products/$idList"

        /**
         * Gives the same "products/<id>" shape, used by getProductPrice for a single id.
         */
        private fun getProductsInfo(id: String): String = "products/$id"
    }

    val ETAG = "etag"
}
