/*
 * Asks the server to email an activation code by POSTing the address as JSON to
 * users/send_activation_code, then suspending until Volley calls back. The success listener
 * resumes the coroutine with the parsed ApiResult<ForgotPasswordResource>. The error listener
 * resumes it with what apiManager.processError builds from the VolleyError. The API error listener
 * only writes a log entry. A success becomes Result.Success holding toString of the ApiResult, and
 * a failure goes through toResultFailure.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.resources.ForgotPasswordRequestResource
import com.dorrefen.common.resources.ForgotPasswordResource
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun UserProfile.sendActivationCodeEmailRequest(email: String): Result<String> {
    // This payload object is both the request body and the body recorded by the two logging calls.
    val payload = ForgotPasswordRequestResource.create(email)
    val manager = apiManager
    // Starts empty; this same mutable instance is handed to the request and to both logging calls.
    val headers = mutableMapOf<String, String>()
    // The suspension sits inside the when subject, so result is bound there and smart-cast in each
    // branch.
    return when (
        // POST request whose outcome is delivered through the Volley listeners
        val result =
            suspendCoroutine<ApiResult<ForgotPasswordResource>> { continuation ->
                val url = UrlString.Builder().apply {
                    baseUrl = manager.baseUrl
                    // The error-handling and logging literals below repeat this path, so all of
                    // them must be changed together.
                    path = "users/send_activation_code"
                    queries = null
                }.build().url
                // The request is only enqueued here. suspendCoroutine has no timeout or
                // cancellation, so the caller stays suspended until the success or error listener
                // calls resume. The API error listener never does.
                manager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.POST,
                        url,
                        payload,
                        null,
                        "application/json",
                        ForgotPasswordResource::class.java,
                        headers,
                        Response.Listener<ApiResult<ForgotPasswordResource>> { response ->
                            continuation.resume(response)
                        },
                        Response.ErrorListener { error ->
                            continuation.resume(
                                manager.processError(
                                    Request.Method.POST,
                                    error!!,
                                    "users/send_activation_code",
                                    null,
                                    headers,
                                    payload,
                                    url,
                                    "users/send_activation_code"
                                )
                            )
                        },
                        Response.Listener<DupalApiError> { apiError ->
                            manager.recordApiErrorLog(
                                Request.Method.POST,
                                null,
                                null,
                                "users/send_activation_code",
                                null,
                                headers,
                                payload,
                                apiError,
                                url,
                                "users/send_activation_code"
                            )
                        },
                        apiLogger = manager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
                    )
                )
            }
    ) {
        is ApiResult.Success -> Result.Success(result.toString())
        is ApiResult.Failure -> result.toResultFailure()
    }
}
