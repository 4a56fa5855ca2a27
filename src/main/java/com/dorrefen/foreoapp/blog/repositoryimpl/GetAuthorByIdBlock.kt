/*
 * Fetches one blog author by id as a suspending call. It builds a GET request to the current
 * language's users path and bridges Volley's callbacks into the coroutine with suspendCoroutine.
 * It then maps the returned ApiResult into a Result. The success listener resumes with the parsed
 * BlogAuthor, and the error listener resumes with ApiManager.processError's result. A third
 * listener only writes a DupalApiError to the error log. The repository supplies the language
 * code, ApiManager and its logger.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogAuthor
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class GetAuthorByIdBlock(private val repository: DefaultBlogRepository, private val authorId:Int) {
    suspend operator fun invoke(scope: CoroutineScope): Result<BlogAuthor> {
        // The coroutine stays suspended until the success or error listener resumes this
        // continuation.
        val result = suspendCoroutine<ApiResult<BlogAuthor>> { continuation ->
            val path = UrlPathUtil.getBlogCurrentLanguagePath()+"users/"+authorId
            val queries = mutableMapOf<String, String>()
            val langcodeQuery = repository.langcodeQuery
            // The lang query is added only when the repository has a language code; otherwise the
            // URL has no lang parameter.
            if (langcodeQuery != null) {
                queries["lang"] = langcodeQuery
            }
            val headers = mutableMapOf<String, String>()

            val urlString = UrlString.Builder().apply {
                setBaseUrl(repository.apiManager.baseUrl)
                setPath(path)
                setQueries(queries)
            }.build()

            // Falls back to "en" when no UI string provider is set; the flag is true only for the
            // DORREFEN_BLOG blog type.
            val logOriginPath =
                LogConstants.LogDeviceOriginPath.getAuthorByAuthorIdPath(
                    BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
                    BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
                )

            // Successful responses are not logged for this request
            val needRecordSuccessLog = false

            val gsonRequest = GsonRequest(
                Request.Method.GET,
                urlString.url,
                null,
                null,
                null,
                BlogAuthor::class.java,
                headers,
                Response.Listener {
                    // With the flag false, this block is skipped and nothing is logged on success.
                    // When it runs, the response is serialized to JSON and logged as a
                    // DupalApiError through setDelayTask.
                    if (needRecordSuccessLog) {
                        repository.apiManager.setDelayTask {
                            repository.apiManager.recordApiErrorLog(
                                0,
                                null,
                                null,
                                path,
                                queries,
                                headers,
                                null,
                                DupalApiError(
                                    null, null,
                                    GsonUtil.toJsonString(it)
                                ),
                                urlString.url,
                                logOriginPath
                            )
                        }
                    }
                    // Resumes with the parsed response, which the when block below unwraps.
                    continuation.resume(it)
                },
                Response.ErrorListener {
                    // The error path must also resume the continuation; processError builds the
                    // ApiResult from the VolleyError and the request details.
                    continuation.resume(
                        repository.apiManager.processError(
                            0,
                            it,
                            path,
                            queries,
                            headers,
                            null,
                            urlString.url,
                            logOriginPath
                        )
                    )
                },
                Response.Listener {
                    // This listener only logs the DupalApiError and never resumes the
                    // continuation, so the suspension ends only through the two listeners above.
                    repository.apiManager.recordApiErrorLog(
                        0,
                        null,
                        null,
                        path,
                        queries,
                        headers,
                        null,
                        it,
                        urlString.url,
                        logOriginPath
                    )
                },
                apiLogger = repository.apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )

            // Enqueueing starts the request; no listener can fire before this call.
            repository.apiManager.addToRequestQueue(gsonRequest)
        }
        // A success with null data becomes an InvalidDataError failure, so callers only ever see
        // Success with a non-null author. API failures are converted by toResultFailure.
        return when (result) {
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                     Result.Success(data)
                } else {
                     Result.Failure(Error.InvalidDataError("Video data is null"))
                }
            }

            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}
