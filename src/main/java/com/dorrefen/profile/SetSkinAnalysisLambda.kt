/*
 * Sends the user's skin analysis answers as a POST to that user's skin_analysis path and turns the
 * reply into a Result. It first needs a stored user uuid, then builds the body and URL and
 * suspends on a Volley GsonRequest. The request's success and error listeners each resume the
 * coroutine with an ApiResult, while the DupalApiError listener only records a log entry. A parsed
 * resource becomes Result.Success, a missing or unconvertible body becomes a ParseError, and a
 * failed ApiResult is mapped through toResultFailure.
 */
package com.dorrefen.profile

import com.google.gson.Gson
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.common.resources.SkinAnalysisRequestResource
import com.dorrefen.common.resources.SkinAnalysisResource
import com.dorrefen.common.resources.toSkinAnalysis
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Sets skin analysis.
 *
 * @param country The country
 * @param skinType The skin type
 * @param tan The tan type
 * @param water The water type
 * @param age The age
 * @param exercise The exercise type
 * @param profile The UserProfile
 */
internal class SetSkinAnalysisLambda(
    private val country: String?,
    private val skinType: Int?,
    private val tan: Int?,
    private val water: Int?,
    private val age: Int?,
    private val exercise: Int?,
    private val profile: UserProfile
) {

    /**
     * Returns UnauthorizedError without any network call when no user uuid is stored; otherwise
     * the result comes from the one listener callback that resumes the continuation.
     */
    suspend operator fun invoke(): Result<SkinAnalysis> {
        // Starts from the profile's content type pair and stays mutable; the same map goes to the
        // request and to both error logging calls.
        val headers = mutableMapOf(UserProfile.CONTENT_TYPE_HEADER_PAIR)
        val uuid = ApiManager.getDorrefenUser() ?: return Result.Failure(
            Error.UnauthorizedError("Missing user uuid")
        )

        // Any of the answers may be null, and the second and last arguments of create are always
        // passed as null here.
        val requestBody = SkinAnalysisRequestResource.create(country, null, skinType, tan, water, age, exercise, null)
        val apiManager = profile.apiManager
        val path = UserProfile.getSkinAnalysisPath(uuid)
        // Template form of the path with the uuid left as a placeholder, used only by the error
        // handling and logging calls.
        val logOriginPath = "users/{uuid}/skin_analysis"

        // POST the request body and suspend until Volley reports success or failure
        val response = suspendCoroutine<ApiResult<SkinAnalysisResource>> { continuation ->
            val url = UrlString.Builder().apply {
                baseUrl = apiManager.baseUrl
                this.path = path
                queries = null
            }.build().url
            // The call stays suspended until a listener resumes the continuation, and resuming the
            // same continuation twice throws, so at most one of the success or error listeners may
            // fire per request.
            apiManager.addToRequestQueue(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    requestBody,
                    null,
                    "application/json",
                    SkinAnalysisResource::class.java,
                    headers,
                    Response.Listener<ApiResult<SkinAnalysisResource>> { continuation.resume(it) },
                    Response.ErrorListener { error ->
                        continuation.resume(
                            apiManager.processError(
                                Request.Method.POST, error, path, null, headers, requestBody, url, logOriginPath
                            )
                        )
                    },
                    Response.Listener<DupalApiError> { dupalApiError ->
                        apiManager.recordApiErrorLog(
                            Request.Method.POST, null, null, path, null, headers, requestBody, dupalApiError, url,
                            logOriginPath
                        )
                    },
                    Gson(),
                    apiManager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }

        return when (val result = response) {
            is ApiResult.Success -> {
                // A success whose data is null, or whose conversion yields null, is reported as a
                // ParseError rather than as an empty success.
                result.data?.toSkinAnalysis()?.let {
                    Result.Success(it)
                } ?: Result.Failure(Error.ParseError("Skin analysis not completed."))
            }
            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}
