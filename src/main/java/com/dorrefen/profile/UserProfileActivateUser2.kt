/*
 * Performs account activation as a suspending call. It builds a POST to users/activate carrying
 * the email and code, queues a GsonRequest on ApiManager, and suspends until one of the Activate
 * listeners resumes it. The success listener supplies the parsed ApiResult, the error listener
 * supplies processError's result, and the log listener only records. The outcome is then mapped
 * onto the app's Result type.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.resources.ActivateUserRequestResource
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

internal suspend fun UserProfile.activateUserRequest(
    email: String,
    code: String
): Result<Unit> {
    val postBody = ActivateUserRequestResource.create(email, code)
    // The path has no variable parts, so the same string serves as both the request path and the
    // log origin path.
    val path = "users/activate"
    val headers = LinkedHashMap<String, String>()
    // suspendCoroutine parks the caller until a listener calls resumeWith. Only one of the success
    // or error listeners may resume it, because a second resume throws IllegalStateException.
    val requestResult: ApiResult<Void>? = suspendCoroutine { continuation ->
        val url: String = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            queries = null
        }.build().url
        // Using Void::class.java as the response type means no response body is read into data.
        // The success listener and the error listener both share the same continuation.
        val customRequest: Request<*> = GsonRequest(
            Request.Method.POST, url,
            postBody, null, "application/json", Void::class.java, headers,
            ActivateUserSuccessListener(continuation),
            ActivateUserErrorListener(continuation, apiManager, path, null, headers, postBody, url, path),
            ActivateUserErrorLogListener(apiManager, path, null, headers, postBody, url, path),
            Gson(), apiManager.apiLogger, RequestConstants.DEFAULT_TIME_OUT_MS
        )
        apiManager.addToRequestQueue(customRequest)
    }
    // A Success carries nothing useful here, so it maps to Result.Success(Unit), while a Failure
    // is converted by toResultFailure.
    return when (requestResult) {
        is ApiResult.Success -> Result.Success(Unit)
        is ApiResult.Failure -> requestResult.toResultFailure()
        // A null ApiResult, which arrives when the success listener gets a null response, is
        // thrown to the caller as NoWhenBranchMatchedException.
        null -> throw NoWhenBranchMatchedException()
    }
}
