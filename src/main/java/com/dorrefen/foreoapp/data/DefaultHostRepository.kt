/*
 * Sends a user's feedback question to the host API as a JSON POST and turns Volley's callback
 * reply into a coroutine Result. The method moves to the IO dispatcher, builds the URL, queues a
 * GsonRequest and suspends until the success or error listener resumes it. The request, URL and
 * header map are shared with both logging calls, so the logs show what was sent.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.model.request.FeedbackQuestionRequest
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.HostRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * The "ApiHost" qualifier selects which injected ApiManager, and so which base URL, this
 * repository posts to.
 */
class DefaultHostRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    @Named("ApiHost") private val apiManager: ApiManager
) : HostRepository {

    override suspend fun feedbackQuestion(request: FeedbackQuestionRequest): Result<Any> {
        // The request, the suspension and the final mapping all run on the IO dispatcher, and the
        // closing when is the value this block returns.
        return withContext(dispatchers.io) {
            val manager = apiManager
            // This is also passed as the log origin path to both logging calls.
            val servicePath = "support/contact-support"
            // The map starts empty and nothing here adds to it, but the same instance goes to the
            // request and to both logging calls.
            val headerMap = mutableMapOf<String, String>()
            // Only the success and error listeners call resume, and suspendCoroutine allows a
            // single resume, so the body-error listener only logs.
            val apiResult: ApiResult<Any> = suspendCoroutine { continuation ->
                val builder = UrlString.Builder()
                builder.baseUrl = manager.baseUrl
                builder.path = servicePath
                // With no queries, the URL is just the base URL plus the path.
                builder.queries = null
                val url = builder.build().url
                manager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.POST,
                        url,
                        request,
                        null,
                        "application/json",
                        Any::class.java,
                        headerMap,
                        Response.Listener<ApiResult<Any>> { response ->
                            continuation.resume(response)
                        },
                        Response.ErrorListener { error ->
                            continuation.resume(
                                manager.processError(
                                    Request.Method.POST,
                                    error!!,
                                    servicePath,
                                    null,
                                    headerMap,
                                    request,
                                    url,
                                    servicePath
                                )
                            )
                        },
                        // Logs API errors reported in the response body
                        Response.Listener<DupalApiError> { apiError ->
                            manager.recordApiErrorLog(
                                Request.Method.POST,
                                null,
                                null,
                                servicePath,
                                null,
                                headerMap,
                                request,
                                apiError,
                                url,
                                servicePath
                            )
                        },
                        Gson(),
                        manager.apiLogger,
                        RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            // Result.Success wraps the whole ApiResult.Success rather than its data, and failures
            // go through toResultFailure.
            when (apiResult) {
                is ApiResult.Success -> Result.Success(apiResult)
                is ApiResult.Failure -> apiResult.toResultFailure()
            }
        }
    }

}
