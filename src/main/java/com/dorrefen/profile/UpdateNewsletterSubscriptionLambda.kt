/*
 * Sets the signed-in user's newsletter subscription by sending a PATCH to users/{uuid} and reports
 * the subscribed flag that the server returns. Like the skin analysis call, it suspends on a
 * Volley GsonRequest, but here the callbacks are separate listener classes. The success and error
 * listeners resume the coroutine, while the DupalApiError listener only logs. On success, the
 * returned user is stored in the profile's local storage before its flag is read.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.resources.NewsletterRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.suspendCoroutine

internal class UpdateNewsletterSubscriptionLambda(
    private val subscribed: Boolean,
    private val profile: UserProfile
) {

    /**
     * Fails with UnauthorizedError before any request is made when no user uuid is stored.
     */
    suspend operator fun invoke(): Result<Boolean> {
        val uuid = ApiManager.getDorrefenUser() ?: return Result.Failure(
            Error.UnauthorizedError("Missing user uuid")
        )

        val requestBody = NewsletterRequestResource.create(uuid, subscribed)
        val apiManager = profile.apiManager
        val path = "users/$uuid"
        // Starts empty with no content type pair, and the same map is handed to the request and to
        // both error listeners.
        val headers = mutableMapOf<String, String>()
        val logOriginPath = "users/{uuid}"

        // PATCH the user and suspend until Volley reports success or failure
        val response = suspendCoroutine<ApiResult<UserResource>> { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                this.path = path
                queries = null
            }.build().url
            apiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.PATCH,
                    url,
                    requestBody,
                    null,
                    "application/json",
                    UserResource::class.java,
                    headers,
                    UpdateNewsletterPatchSuccessListener(continuation),
                    UpdateNewsletterPatchErrorListener(
                        continuation, apiManager, path, null, headers, requestBody, url, logOriginPath
                    ),
                    UpdateNewsletterPatchResponseListener(
                        apiManager, path, null, headers, requestBody, url, logOriginPath
                    ),
                    Gson(),
                    apiManager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        return when (val result = response) {
            is ApiResult.Success -> {
                // The user is saved locally only when conversion succeeds; null data or a null
                // conversion returns InvalidDataError early, so nothing is stored.
                val newsletterSubscribed = result.data?.toUser()?.also {
                    profile.localStorage.putUser(it)
                }?.subscribed ?: return Result.Failure(Error.InvalidDataError("User data is null."))

                // Reports the subscribed flag from the server's reply, not the value that was
                // sent.
                Result.Success(newsletterSubscribed)
            }
            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}
