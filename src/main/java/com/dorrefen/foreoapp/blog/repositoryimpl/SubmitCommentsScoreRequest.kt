/*
 * Posts a comment score as form fields, suspends until Volley answers, then turns the ApiResult
 * into a Result. SubmitCommentsScoreResultListener resumes with the parsed result.
 * SubmitCommentsScoreErrorListener resumes with what processError builds, and
 * SubmitCommentsScoreApiErrorLogListener only records. All three share the same maps and URL.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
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
import kotlin.coroutines.suspendCoroutine

/**
 * For POST
 * 提交评论评分
 */
suspend fun DefaultBlogRepository.submitCommentsScoreBlock(
    articleIds: Int, uuid: String, score: Int
): Result<APiSubmitResponse> {
    // The endpoint name is appended straight to the language prefix with no separator.
    val path: String = UrlPathUtil.getBlogCurrentLanguagePath() + "submit-comments-score"
    val queries: MutableMap<String, String> = LinkedHashMap()
    // "lang" is added only when langcodeQuery is non-null.
    langcodeQuery?.let {
        queries["lang"] = it
    }
    // Insertion order is kept, and numbers become strings, e.g. score 5 becomes "5".
    val postParams: MutableMap<String, String> = LinkedHashMap()
    postParams["post_id"] = articleIds.toString()
    postParams["uuid"] = uuid
    postParams["score"] = score.toString()
    val baseUrl = apiManager.baseUrl
    // The header map is empty, but this instance is still shared with the request and the
    // listeners.
    val headers: MutableMap<String, String> = LinkedHashMap()

    // Uses "en" when no UI string provider exists; {timestamp} stays a literal placeholder.
    val logOriginPath = LogConstants.LogDeviceOriginPath
        .getBlogBasePath(
            BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
            BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
        ) + "submit-comments-score?timestamp={timestamp}"

    // Exactly one resume must happen; a second one throws IllegalStateException.
    val result = suspendCoroutine<ApiResult<APiSubmitResponse>> { continuation ->
        val url = UrlString.Builder().apply {
            // The "this." prefix keeps the local vals with the same names from shadowing the
            // builder's properties.
            this.baseUrl = baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        // The URL is built once and reused by the request and both error listeners.
        apiManager.addToRequestQueue(
            GsonRequest(
                Request.Method.POST,
                url,
                null,
                postParams,
                "application/x-www-form-urlencoded",
                APiSubmitResponse::class.java,
                headers,
                SubmitCommentsScoreResultListener(continuation),
                SubmitCommentsScoreErrorListener(
                    continuation, apiManager,
                    path, queries, headers, postParams, url, logOriginPath
                ),
                SubmitCommentsScoreApiErrorLogListener(
                    apiManager,
                    path, queries, headers, postParams, url, logOriginPath
                ),
                apiLogger = apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )
        )
    }

    // 将接口结果转换为 Result
    return when (result) {
        is ApiResult.Success -> {
            // Null data on success becomes an InvalidDataError failure, so Success never carries
            // null.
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
