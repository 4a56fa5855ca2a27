/*
 * Fetches the latest global sheet-mask data with one signed POST request and turns the network
 * outcome into a domain Result. getLatestGlobalMask runs on the IO dispatcher, builds the signed
 * headers and a JSON body, and resolves the URL from the API manager's base URL. It then bridges
 * the callback-based request queue into the coroutine with suspendCoroutine, and finally maps the
 * ApiResult it receives into a Result.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.SheetMaskRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DefaultSheetMaskRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    @Named("ApiAdmin") private val apiManager: ApiManager,
) : SheetMaskRepository {

    companion object {
        const val PATH_GET_LATEST_GLOBAL_MASK = "/globalMultiMaskFieldData/getLatestGlobalMultiMaskFieldData"
        private const val COMPANY_ID = "dorrefen_app_global"
        private const val SIGNING_SECRET = "SIGNING_SECRET_PLACEHOLDER"
    }

    override suspend fun getLatestGlobalMask(
        reqDataTime: String,
        reqLanguageShortCode: String,
    ): Result<UfoSheetMaskBeanResult> = withContext(dispatchers.io) {
        // The timestamp is sent as the user id header and is also hashed into the signature, so
        // both must use this one value. A new timestamp is taken on every call.
        val timestamp = System.currentTimeMillis().toString()
        // The user name header carries a SHA-256 signature over company id, shared secret and timestamp
        val signature = MessageDigetUtils.sha256(COMPANY_ID + SIGNING_SECRET + timestamp)
        val headers = mutableMapOf(
            "Header-CompanyId" to COMPANY_ID,
            "Header-UserId" to timestamp,
            "Header-UserName" to signature
        )
        val body = GetLatestGlobalMaskBody(
            groupVersion = COMPANY_ID,
            reqDataTime = reqDataTime,
            reqLanguageShortCode = reqLanguageShortCode
        )
        // With queries set to null the URL is only the base URL plus the path; the request
        // parameters travel in the body instead.
        val url = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            path = PATH_GET_LATEST_GLOBAL_MASK
            queries = null
        }.build().url

        // Only the success listener and the error listener resume the continuation. The third
        // listener just records an API error log and never resumes it.
        val result = suspendCoroutine<ApiResult<UfoSheetMaskBeanResult>> { continuation ->
            apiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    body,
                    null,
                    "application/json",
                    UfoSheetMaskBeanResult::class.java,
                    headers,
                    Response.Listener<ApiResult<UfoSheetMaskBeanResult>> { continuation.resume(it) },
                    Response.ErrorListener { error ->
                        continuation.resume(apiManager.processError(error, url, null))
                    },
                    Response.Listener<DupalApiError> { apiError ->
                        apiManager.recordApiErrorLog(Request.Method.POST, null, null, null, null, headers, null, apiError, url, null)
                    },
                    apiLogger = apiManager.apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
                )
            )
        }

        // This when is the last expression of the withContext block, so it becomes the function's
        // return value. A Success whose data is null becomes an InvalidDataError failure.
        when (result) {
            is ApiResult.Success -> result.data?.let { Result.Success(it) }
                ?: Result.Failure(Error.InvalidDataError("Invalid data."))
            is ApiResult.Failure -> result.toResultFailure()
        }
    }

    /**
     * Sent as the JSON request body. groupVersion is filled with the company id.
     */
    data class GetLatestGlobalMaskBody(
        val groupVersion: String,
        val reqDataTime: String,
        val reqLanguageShortCode: String,
    )

}
