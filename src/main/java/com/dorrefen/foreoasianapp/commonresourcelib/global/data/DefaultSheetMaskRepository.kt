/*
 * Fetches the latest global multi-mask field data from the admin API and turns it into a domain
 * Result. The suspend method moves to the IO dispatcher, builds per-call signed headers and a JSON
 * body, then uses suspendCoroutine to wait for the Volley callback. Success and error listeners
 * resume the coroutine with an ApiResult, which the final when maps to Result.Success or a
 * failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository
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

/**
 * Keeps no mutable state, so every call builds its own headers, body and URL from current config.
 */
class DefaultSheetMaskRepository @Inject constructor(
    @Named("Common")
    private val dispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin")
    private val apiManager: ApiManager
) : SheetMaskRepository {

    companion object {
        /**
         * Appended to apiManager.baseUrl, and also passed as both path arguments when errors are
         * processed or logged.
         */
        const val PATH_GET_LATEST_GLOBAL_MASK =
            "globalMultiMaskFieldData/getLatestGlobalMultiMaskFieldData"
    }

    override suspend fun getLatestGlobalMask(
        reqDataTime: String,
        reqLanguageShortCode: String
    ): Result<UfoSheetMaskBeanResult> {
        return withContext(dispatchers.io) {
            // Read at call time; the headers get an empty string when unset, while the body falls
            // back to "dorrefen_app_china".
            val userId = CommonLibConfig.groupVersion.value ?: ""
            // A millisecond timestamp, so the hash below differs on every call even for the same
            // group version.
            val userName = System.currentTimeMillis().toString()
            // Signed header: sha256 of group version, salt and timestamp
            val userPassword = MessageDigetUtils.sha256(userId + "API_ADMIN_SALT_PLACEHOLDER" + userName)
            // The same map goes to the request and to both error paths, so logs show the headers
            // actually sent.
            val headers = mutableMapOf<String, String>("Header-CompanyId" to userId, "Header-UserId" to userName, "Header-UserName" to userPassword)
            val body =
                GetLatestGlobalMaskBody(CommonLibConfig.groupVersion.value ?: "dorrefen_app_china", reqDataTime, reqLanguageShortCode)
            // Only the success listener and the ErrorListener call resume, each with an ApiResult,
            // so the when below gets whichever one fired.
            val result = suspendCoroutine<ApiResult<UfoSheetMaskBeanResult>> { continuation ->
                val builder = UrlString.Builder()
                builder.setBaseUrl(apiManager.baseUrl)
                builder.setPath(PATH_GET_LATEST_GLOBAL_MASK)
                // No queries are set, so the URL is just the base URL plus the path.
                builder.setQueries(null)
                val url = builder.build().url
                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.POST,
                        url,
                        body,
                        null,
                        "application/json",
                        UfoSheetMaskBeanResult::class.java,
                        headers,
                        Response.Listener<ApiResult<UfoSheetMaskBeanResult>> { response ->
                            continuation.resume(response)
                        },
                        Response.ErrorListener { volleyError ->
                            val error = apiManager.processError(Request.Method.POST, volleyError!!, PATH_GET_LATEST_GLOBAL_MASK, null, headers, body, url, PATH_GET_LATEST_GLOBAL_MASK)
                            // The ApiResult built by processError from the Volley error is what
                            // the when below sees.
                            continuation.resume(error)
                        },
                        Response.Listener<DupalApiError> { error ->
                            apiManager.recordApiErrorLog(Request.Method.POST, null, null, PATH_GET_LATEST_GLOBAL_MASK, null, headers, body, error, url, PATH_GET_LATEST_GLOBAL_MASK)
                        },
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A Success with a null payload becomes InvalidDataError, so callers never get
                    // Success with null data.
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("Invalid data."))
                    }
                }
                is ApiResult.Failure -> {
                    // Converts the API failure into the domain failure type.
                    result.toResultFailure()
                }
            }
        }
    }

    /**
     * Sent as the POST body with content type application/json.
     */
    data class GetLatestGlobalMaskBody(
        val groupVersion: String,
        val reqDataTime: String,
        val reqLanguageShortCode: String
    )
}
