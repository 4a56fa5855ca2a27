/*
 * Changes the signed-in user's password as a suspending call. It reads the current user uuid from
 * ApiManager, builds a PATCH with the old and new passwords to the uuid-specific path, then queues
 * a GsonRequest and suspends until a ChangePassword listener resumes it. A successful response
 * only counts as success if its body converts to a User through toUser; otherwise the caller gets
 * a failure.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.common.resources.ChangePasswordRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

internal suspend fun UserProfile.changePasswordRequest(
    oldPassword: String,
    newPassword: String
): Result<User> {
    // Without a stored user uuid, no request is sent and the caller gets an UnauthorizedError at
    // once.
    val uuid = ApiManager.dorrefenUser ?: return Result.Failure(Error.UnauthorizedError("Missing user uuid"))
    val headers = mutableMapOf(UserProfile.CONTENT_TYPE_HEADER_PAIR)
    val patchBody = ChangePasswordRequestResource.create(oldPassword, newPassword)

    // The path is resolved with the actual uuid, while the listeners receive the literal
    // users/{uuid}/change_password template as their log origin.
    val path = UserProfile.getChangePasswordPath(uuid)
    // The explicit type argument fixes the continuation as Continuation<ApiResult<UserResource>?>,
    // which is exactly what the ChangePassword listeners expect.
    val requestResult = suspendCoroutine<ApiResult<UserResource>?> { continuation ->

        val url: String = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            queries = null
        }.build().url
        val customRequest: Request<*> = GsonRequest(
            Request.Method.PATCH, url,
            patchBody, null, "application/json", UserResource::class.java, headers,
            ChangePasswordSuccessListener(continuation),
            ChangePasswordErrorListener(continuation, apiManager, path, null, headers, patchBody, url,
                "users/{uuid}/change_password"
            ),
            ChangePasswordErrorLogListener(apiManager, path, null, headers, patchBody, url,
                "users/{uuid}/change_password"), Gson(), apiManager.apiLogger, RequestConstants.DEFAULT_TIME_OUT_MS
        )
        apiManager.addToRequestQueue(customRequest)
    }

    return when(requestResult) {
        is ApiResult.Success -> {
            // A Success whose data is null, or whose toUser yields null, is reported as
            // InvalidDataError instead of a successful result.
            val user = requestResult.data?.toUser()
            if (user != null) {
                Result.Success(user)
            } else {
                Result.Failure(Error.InvalidDataError("User data is null."))
            }
        }
        is ApiResult.Failure -> {
            // Server and network failures already shaped by processError are converted to the
            // app's failure type here.
            requestResult.toResultFailure()
        }
        // A null ApiResult, from a null response reaching the success listener, is thrown from
        // this function as NoWhenBranchMatchedException.
        null -> throw NoWhenBranchMatchedException()
    }
}
