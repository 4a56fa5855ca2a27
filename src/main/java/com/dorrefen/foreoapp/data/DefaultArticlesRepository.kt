/*
 * Fetches the article news feed over HTTP on the IO dispatcher and turns the outcome into a domain
 * Result. getArticles builds the URL from the api manager's base URL and a fixed path, then queues
 * a Volley GsonListRequest. It suspends until that request's success or error listener resumes it
 * with an ApiResult. That ApiResult is then mapped: a success with data becomes Result.Success, a
 * success without data becomes an InvalidDataError, and a failure goes through toResultFailure.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Article
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.ArticlesRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DefaultArticlesRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiMobile")
    private val apiManager: ApiManager
) : ArticlesRepository {

    override suspend fun getArticles(): Result<List<Article>> =
        withContext(executionDispatchers.io) {
            // The same map is sent as the request headers and handed to the error log, so the
            // logged headers match the ones actually sent.
            val headers = mutableMapOf("needDefaultHeaders" to "true")
            // The same null value goes to the URL builder, processError and the error log, so all
            // three see the same query set.
            val queries: Map<String, String>? = null
            // Suspends until the Volley request delivers either a response or an error
            val apiResult = suspendCoroutine<ApiResult<List<Article>>> { continuation ->
                val builder = UrlString.Builder()
                builder.setBaseUrl(apiManager.baseUrl)
                builder.setPath(ARTICLE_PATH)
                builder.setQueries(queries)
                val url = builder.build().url
                // The success and error listeners each resume the continuation; the DupalApiError
                // listener only records an error log.
                apiManager.addToRequestQueue(
                    GsonListRequest(
                        Request.Method.GET,
                        url,
                        Article::class.java,
                        headers,
                        null,
                        Response.Listener<ApiResult<List<Article>>> { continuation.resume(it) },
                        Response.ErrorListener { error: VolleyError ->
                            continuation.resume(apiManager.processError(error, url, queries))
                        },
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(Request.Method.GET, null, null, null, queries, headers, null, apiError, url, null)
                        },
                        apiLogger = apiManager.apiLogger
                    )
                )
            }
            // This when is the last expression of the withContext block, so its value is what
            // getArticles returns; success data is checked because ApiResult.Success may carry
            // null.
            when (apiResult) {
                is ApiResult.Success -> {
                    val data = apiResult.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("Articles data is null"))
                    }
                }
                is ApiResult.Failure -> apiResult.toResultFailure()
            }
        }

    /**
     * ARTICLE_PATH is appended to apiManager.baseUrl by the URL builder.
     */
    internal companion object {
        private const val ARTICLE_PATH = "articles/news_feed.json"
    }
}
