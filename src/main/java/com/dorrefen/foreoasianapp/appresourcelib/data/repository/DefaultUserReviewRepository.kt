/*
 * Posts a user review to the review endpoint through the injected ApiManager's Volley queue and
 * returns the outcome as a suspending Result. submit moves to the io dispatcher and builds app
 * headers, including a SHA-256 signature of the group version plus a salt. It then builds the URL
 * from the manager's base URL and suspends until a Volley listener resumes it. A successful
 * ApiResult with non-null data becomes Result.Success, a null payload becomes an InvalidDataError
 * failure, and any other result is converted with toResultFailure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error.InvalidDataError
import com.dorrefen.common.Result
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReViewBody
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * The named qualifiers pick the AppResource dispatcher set and the AppResourceApiAdmin ApiManager,
 * so the request uses that manager's base URL, queue and logger.
 */
class DefaultUserReviewRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource") private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager
) : UserReviewRepository {

    companion object {
        /**
         * Relative to apiManager.baseUrl, and also passed as path and logOriginPath in both error
         * callbacks so logged entries match the request.
         */
        const val addUserViewPath = "userReview/addUserView"
    }

    override suspend fun submit(body: UserReViewBody): Result<Any> =
        withContext(dispatchers.io) {
            val uuid = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid
            // An unset group version becomes an empty string, so Header-App and the signature
            // input are still strings.
            val groupVersion = AppResourceConfig.groupVersion.value.orEmpty()
            // This map, not the filtered copy, is what both error callbacks pass as headers for
            // logging.
            val headers = mutableMapOf<String, String?>(
                "needDefaultHeaders" to "false",
                "Header-App" to groupVersion,
                "Header-AppVersion" to (application.applicationContext?.let { AppUtils.getVersionName(it) }.orEmpty()),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                // request signature: SHA-256 of the group version followed by the salt
                "Header-AppReqName" to MessageDigetUtils.sha256(
                    groupVersion + "REQUEST_SALT_PLACEHOLDER"
                )
            )
            // Keeps only entries with non-null values, so the !! cannot fail and the request gets
            // plain String values.
            val requestHeaders = headers.filterValues { it != null }.mapValues { it.value!! }.toMutableMap()
            // Bridges Volley's callbacks into the coroutine: execution pauses here until a
            // listener calls resume, which may happen only once per continuation.
            val apiResult = suspendCoroutine<ApiResult<Any>> { continuation ->
                val url = UrlString.Builder().apply {
                    setBaseUrl(apiManager.baseUrl)
                    setPath(addUserViewPath)
                    // No query string is added to the URL.
                    setQueries(null)
                }.build().url


                // On a network or HTTP failure the error listener resumes with the ApiResult that
                // processError builds from the VolleyError.
                apiManager.addToRequestQueue(
                    GsonRequest(
                        method = Request.Method.POST,
                        url = url,
                        requestBody = body,
                        requestBodyParams = null,
                        contentType = "application/json",
                        clazz = Any::class.java,
                        headers = requestHeaders,
                        successListener = Response.Listener {
                            // Resumes with the value given by the success listener, which becomes
                            // the apiResult checked below.
                            continuation.resume(it)
                        },
                        errorListener = Response.ErrorListener { error: VolleyError ->
                            continuation.resume(
                                apiManager.processError(
                                    method = Request.Method.POST,
                                    error = error,
                                    path = addUserViewPath,
                                    queries = null,
                                    headers = headers,
                                    postBody = body,
                                    url = url,
                                    logOriginPath = addUserViewPath
                                )
                            )
                        },
                        responseErrorListener = Response.Listener {
                            // Records the returned API error payload in the manager's error log,
                            // passing null for both the Volley error and the generic error.
                            apiManager.recordApiErrorLog(
                                method = Request.Method.POST,
                                volleyError = null,
                                error = null,
                                path = addUserViewPath,
                                queries = null,
                                headers = headers,
                                postBody = body,
                                dupalApiError = it,
                                url = url,
                                logOriginPath = addUserViewPath
                            )
                        },
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            // A Success is not enough on its own: if its data is null, the call returns an
            // InvalidDataError failure instead of Result.Success.
            if (apiResult is ApiResult.Success) {
                val data = apiResult.data
                if (data == null) {
                    return@withContext Result.Failure(InvalidDataError("data is null"))
                }
                Result.Success(data)
            } else {
                (apiResult as ApiResult.Failure).toResultFailure()
            }
        }
}
