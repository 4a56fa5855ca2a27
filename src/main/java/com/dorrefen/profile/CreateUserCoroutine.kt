/*
 * Registers a new user by POSTing an email-based sign-up body as JSON to the "users" path,
 * suspending until Volley answers. The request carries three listeners. The success and error
 * listeners resume the suspended call with an ApiResult, while the third only records API errors.
 * A successful answer is turned into a User and its profile, which are stored locally and pushed
 * into the shared UserProfile before the User is returned. Any failure comes back as a
 * Result.Failure rather than an exception.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.common.model.toProfile
import com.dorrefen.common.resources.CreateUserEmailRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CreateUserCoroutine(
    private val email: String?,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
    private val newsletter: Boolean,
    private val language: String,
    private val firebaseToken: String,
    private val profile: UserProfile
) {

    /**
     * Returns Result.Success with the created User, or a Failure. The Failure is either mapped
     * from the API failure by toResultFailure or built as InvalidDataError when the response
     * yields no user or no profile.
     */
    suspend operator fun invoke(): Result<User> {
        // A null email is replaced with an empty string, so the body can always be built.
        val requestBody = CreateUserEmailRequestResource.create(
            email.orEmpty(), password, firstName, lastName, newsletter, language, firebaseToken
        )

        val apiManager = profile.apiManager
        // Empty header map. The same instance goes to the request, to error processing and to
        // error logging, so all of them report identical headers.
        val headers = LinkedHashMap<String, String>()

        // Suspends until one of the request listeners resumes with the API result.
        val result: ApiResult<UserResource?> = suspendCoroutine { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                path = "users"
                queries = null
            }.build().url

            // The request is only enqueued here. The coroutine continues once the success or error
            // listener calls resume, which suspendCoroutine allows at most once. The API-error
            // listener only logs and never resumes.
            apiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    requestBody,
                    null,
                    "application/json",
                    UserResource::class.java,
                    headers,
                    Response.Listener<ApiResult<UserResource>> { response ->
                        continuation.resume(response)
                    },
                    Response.ErrorListener { error ->
                        continuation.resume(
                            apiManager.processError(
                                Request.Method.POST,
                                error,
                                "users",
                                null,
                                headers,
                                requestBody,
                                url,
                                "users"
                            )
                        )
                    },
                    Response.Listener<DupalApiError> { apiError ->
                        apiManager.recordApiErrorLog(
                            Request.Method.POST,
                            null,
                            null,
                            "users",
                            null,
                            headers,
                            requestBody,
                            apiError,
                            url,
                            "users"
                        )
                    },
                    Gson(),
                    apiManager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        return when (result) {
            is ApiResult.Success -> {
                val response = result.data
                // A null body and a failed conversion both give null, which leads to the "User
                // data is null." failure.
                val user = response?.toUser()
                if (user != null) {
                    val originProfile = user.toProfile()
                    // Local storage and the profile change only when both the User and its profile
                    // exist. Each failure branch leaves them untouched.
                    if (originProfile != null) {
                        profile.localStorage.putUser(user)
                        profile.update(originProfile)
                        Result.Success(user)
                    } else {
                        Result.Failure(Error.InvalidDataError("Profile data is null."))
                    }
                } else {
                    Result.Failure(Error.InvalidDataError("User data is null."))
                }
            }

            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}
