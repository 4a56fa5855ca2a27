/*
 * Asks the server to send a password reset code to an email by PATCHing a request body to the
 * send_password_reset_code path, suspending until Volley answers. Separate listener classes share
 * the continuation. The success and error listeners resume it, while the API-error listener only
 * logs. The resulting ApiResult becomes a Result<String>, with failures mapped by toResultFailure.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.resources.ForgotPasswordRequestResource
import com.dorrefen.common.resources.ForgotPasswordResource
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

internal class ForgotPasswordSendEmailCoroutine(
    private val email: String,
    private val profile: UserProfile
) {

    suspend operator fun invoke(): Result<String> {
        val requestBody = ForgotPasswordRequestResource.create(email)

        val apiManager = profile.apiManager
        // Empty header map, shared by the request and both error listeners so logs match what was
        // sent.
        val headers = LinkedHashMap<String, String>()

        // Suspends until one of the request listeners resumes with the API result.
        val result: ApiResult<ForgotPasswordResource?> = suspendCoroutine { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                path = "send_password_reset_code"
                queries = null
            }.build().url

            // The endpoint string is passed to both error listeners as both path and log origin,
            // matching the URL path built above.
            apiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.PATCH,
                    url,
                    requestBody,
                    null,
                    "application/json",
                    ForgotPasswordResource::class.java,
                    headers,
                    ForgotPasswordSuccessListener(continuation),
                    ForgotPasswordErrorListener(
                        continuation,
                        apiManager,
                        "send_password_reset_code",
                        null,
                        headers,
                        requestBody,
                        url,
                        "send_password_reset_code"
                    ),
                    ForgotPasswordApiErrorListener(
                        apiManager,
                        "send_password_reset_code",
                        null,
                        headers,
                        requestBody,
                        url,
                        "send_password_reset_code"
                    ),
                    Gson(),
                    apiManager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        return when (result) {
            is ApiResult.Success -> {
                // The success value is the string form of the ApiResult itself. The response
                // body's fields are not read.
                Result.Success(result.toString())
            }

            is ApiResult.Failure -> result.toResultFailure()
        }
    }

}
