/*
 * Signs a user in with email and password. It posts a login body, suspends until a Volley listener
 * resumes it, then maps the reply into a Result. On success it saves the user to local storage and
 * updates the profile before returning it.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.common.model.toProfile
import com.dorrefen.common.resources.LoginRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

// User Domain
internal suspend fun UserProfile.loginUserRequest(email: String, password: String): Result<User> {
    // The same mutable map instance goes to the request and to both logging listeners, so any
    // change made to it shows up in both.
    val headers = mutableMapOf(UserProfile.CONTENT_TYPE_HEADER_PAIR)

    val body = LoginRequestResource.create(
        id = email,
        code = password
    )
    // Body given to the error listeners for logging, without the password.
    val loggedBody = LoginRequestResource.create(
        id = email,
        code = ""
    )

    val urlString = UrlString.Builder().apply {
        baseUrl = apiManager.baseUrl
        path = "login"
        queries = null
    }.build()

    // Suspends until the success or error listener resumes. The API-error listener only logs and
    // never resumes.
    val response = suspendCoroutine<ApiResult<UserResource?>> { continuation ->
        val success = LoginPostSuccessListener(continuation)
        val error = LoginPostErrorListener(
            continuation = continuation,
            manager = apiManager,
            path = "login",
            queries = null,
            headers = headers,
            postBody = loggedBody,
            url = urlString.url,
            logOriginPath = "login"
        )
        val apiError = LoginPostApiErrorListener(
            manager = apiManager,
            path = "login",
            queries = null,
            headers = headers,
            postBody = loggedBody,
            url = urlString.url,
            logOriginPath = "login"
        )

        apiManager.addToRequestQueue(
            GsonRequest<UserResource>(
                Request.Method.POST,
                urlString.url,
                body,
                null,
                "application/json",
                UserResource::class.java,
                headers,
                success,
                error,
                apiError,
                apiLogger = apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )
        )
    }

    // A Success can still fail. If data is null or toUser returns null, the result is "User data
    // is null.". If toProfile returns null, it is "Profile data is null.". In either case nothing
    // is stored.
    return when (response) {
        is ApiResult.Success -> {
            response.data?.toUser()?.let {
                val profile = it.toProfile() ?: return Result.Failure(Error.InvalidDataError("Profile data is null."))

                // The user is stored before the profile is updated. If putUser throws, update is
                // never reached.
                localStorage.putUser(user = it)
                update(profile = profile)
                return Result.Success(it)
            } ?: return Result.Failure(Error.InvalidDataError("User data is null."))
        }
        is ApiResult.Failure -> response.toResultFailure()
    }
}
