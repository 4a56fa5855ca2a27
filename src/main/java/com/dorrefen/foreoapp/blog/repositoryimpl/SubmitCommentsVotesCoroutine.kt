/*
 * Sends a like/dislike vote for one blog comment as a form-encoded POST and suspends until the
 * request queue answers, then maps the reply to a Result. The endpoint path, optional language
 * query, form fields and log origin path are built first. They are then handed to a GsonRequest
 * together with a result listener, an error listener and an error-log listener. The coroutine
 * stays suspended until the continuation given to the listeners is resumed.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Constructor values go into the form body as they are, except articleIds, which is sent as the
 * text of the number under post_id.
 */
internal class SubmitCommentsVotesCoroutine(private val repository: DefaultBlogRepository,
                                            private val articleIds: Int,
                                            private val commentId: String,
                                            private val like: String,
                                            private val dislike: String,
                                            private val uuid: String) {
    suspend operator fun invoke(): Result<APiSubmitResponse> {

        // Prefixes the endpoint with the blog path for the current language, so the same vote call
        // targets the language-specific route.
        val path = "${UrlPathUtil.getBlogCurrentLanguagePath()}submit-comments-votes"
        val queries = mutableMapOf<String, String>()
        // The lang query is added only when the repository holds a language code; otherwise the
        // URL carries no query string.
        repository.langcodeQuery?.let {
            queries["lang"] = it
        }

        // Form fields for the POST body, e.g. articleIds 42 becomes "42".
        val postParams = mutableMapOf(
            "post_id" to articleIds.toString(),
            "comment_id" to commentId,
            "like" to like,
            "dislike" to dislike,
            "uuid" to uuid
        )

        val manager = repository.apiManager
        // Log template falls back to "en" when no UI string provider is set, and passes true only
        // for the DORREFEN_BLOG type; "{timestamp}" stays a literal placeholder in this string.
        val logOriginPath =
            LogConstants.LogDeviceOriginPath.getBlogBasePath(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
                BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) + "submit-comments-votes?timestamp={timestamp}"
        // Empty header map shared by the request and both error listeners, so all three see the
        // same map object.
        val headers = mutableMapOf<String, String>()

        val url = UrlString.Builder().apply {
            setBaseUrl(manager.baseUrl)
            setPath(path)
            setQueries(queries)
        }.build().url
        // The same path, queries, headers, params, url and log path go to both error listeners, so
        // any logged failure describes exactly this request.
        val result = suspendCoroutine<ApiResult<APiSubmitResponse>> { continuation ->
            manager.addToRequestQueue(
                GsonRequest(
                    Request.Method.POST,
                    url,
                    null,
                    postParams,
                    "application/x-www-form-urlencoded",
                    APiSubmitResponse::class.java,
                    headers,
                    SubmitCommentsVotesResultListener(continuation),
                    SubmitCommentsVotesErrorListener(continuation, manager, path, queries, headers, postParams, url, logOriginPath),
                    // Records server-side API errors returned in the response body
                    SubmitCommentsVotesErrorLogListener<APiSubmitResponse>(manager,
                        path,
                        queries,
                        headers,
                        postParams,
                        url,
                        logOriginPath),
                    apiLogger = manager.apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }
        // A success whose data is null is still reported as an InvalidDataError failure; network
        // failures are converted with toResultFailure.
        return when (result) {
            is ApiResult.Success -> {
                result.data?.let {
                    Result.Success(it)
                } ?: run {
                    Result.Failure(com.dorrefen.common.Error.InvalidDataError(message = "Video data is null"))
                }
            }

            is ApiResult.Failure -> result.toResultFailure()
        }
    }
}
