/*
 * Resets a user's password by sending email, code and new password as a JSON PATCH to
 * forgot_password, then suspending until Volley calls back. The success listener resumes the
 * coroutine with the parsed ApiResult. The error listener resumes it with what
 * apiManager.processError builds from the VolleyError. A third listener only writes an API error
 * log and does not resume. The suspended ApiResult is then mapped to a Result<User>.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.common.resources.ResetPasswordRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun UserProfile.resetPasswordRequest(
    email: String,
    code: String,
    password: String,
): Result<User> {
    // The same payload object is sent and also passed to both logging calls.
    val payload = ResetPasswordRequestResource.create(email, code, password)
    val manager = apiManager
    // Starts empty and stays mutable; this one instance goes to the request and to both logging
    // calls.
    val headers = mutableMapOf<String, String>()
    // PATCH request whose outcome is delivered through the Volley listeners
    val result = suspendCoroutine<ApiResult<UserResource>> { continuation ->
        val url = UrlString.Builder().apply {
            baseUrl = manager.baseUrl
            // The path and log origin literals below repeat this value and must be changed
            // together with it.
            path = "forgot_password"
            queries = null
        }.build().url
        // suspendCoroutine has no timeout and cannot be cancelled, so the caller waits until the
        // success or error listener resumes it.
        manager.addToRequestQueue(
            GsonRequest(
                Request.Method.PATCH,
                url,
                payload,
                null,
                "application/json",
                UserResource::class.java,
                headers,
                Response.Listener<ApiResult<UserResource>> { response ->
                    continuation.resume(response)
                },
                Response.ErrorListener { error ->
                    continuation.resume(
                        manager.processError(
                            Request.Method.PATCH,
                            error!!,
                            "forgot_password",
                            null,
                            headers,
                            payload,
                            url,
                            "forgot_password"
                        )
                    )
                },
                Response.Listener<DupalApiError> { apiError ->
                    manager.recordApiErrorLog(
                        Request.Method.PATCH,
                        null,
                        null,
                        "forgot_password",
                        null,
                        headers,
                        payload,
                        apiError,
                        url,
                        "forgot_password"
                    )
                },
                apiLogger = manager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
            )
        )
    }
    // This is the return expression with no else branch, so it compiles only while ApiResult is
    // limited to these two cases.
    return when (result) {
        is ApiResult.Success -> {
            // A null data field makes user null, so a success reply without a body still ends as
            // an InvalidDataError failure.
            val user = result.data?.toUser()
            if (user != null) {
                Result.Success(user)
            } else {
                val errorMessage = "User data is null."
                Result.Failure(Error.InvalidDataError(errorMessage))
            }
        }
        is ApiResult.Failure -> result.toResultFailure()
    }
}
