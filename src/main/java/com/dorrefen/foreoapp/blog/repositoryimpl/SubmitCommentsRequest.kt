/*
 * Posts a new blog comment as form-encoded fields, suspends until a listener resumes the
 * continuation, then turns the ApiResult into a Result. The path, query map, empty header map,
 * form fields and URL are built first and given to both the error and log listeners, so a logged
 * failure shows the request that was sent. The log listener only records and does not resume.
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
 * 发布评论
 */
suspend fun DefaultBlogRepository.submitCommentsBlock(
    content: String, articleId: Int, name: String,
    email: String, parentId: Int, userImage: String
): Result<APiSubmitResponse> {
    // The endpoint name is appended straight to the language prefix with no separator added.
    val path: String = UrlPathUtil.getBlogCurrentLanguagePath() + "submit-comments"
    val queries: MutableMap<String, String> = LinkedHashMap()
    // "lang" is set only when langcodeQuery is non-null; otherwise the query map stays empty.
    langcodeQuery?.let {
        queries["lang"] = it
    }
    // LinkedHashMap keeps insertion order, so fields iterate in the order written; ids become
    // strings, e.g. articleId 42 becomes "42".
    val postParams: MutableMap<String, String> = LinkedHashMap()
    postParams["content"] = content
    postParams["post_id"] = articleId.toString()
    postParams["name"] = name
    postParams["email"] = email
    postParams["parent_id"] = parentId.toString()
    postParams["user_image"] = userImage
    val baseUrl = apiManager.baseUrl
    // Headers stay empty, but this same instance goes to the request and the error listeners.
    val headers: MutableMap<String, String> = LinkedHashMap()

    // Falls back to "en" when no UI string provider is set; the {timestamp} placeholder stays
    // literal in this string.
    val logOriginPath = LogConstants.LogDeviceOriginPath
        .getBlogBasePath(
            BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
            BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
        ) + "submit-comments?timestamp={timestamp}"

    // The continuation must be resumed exactly once: resuming twice throws IllegalStateException,
    // and with no resume the caller stays suspended.
    val result = suspendCoroutine<ApiResult<APiSubmitResponse>> { continuation ->
        val url = UrlString.Builder().apply {
            // The "this." prefix is needed because locals named baseUrl, path and queries would
            // otherwise shadow the builder's properties.
            this.baseUrl = baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        // The URL is built once here, so the request and both listeners use the same string.
        apiManager.addToRequestQueue(
            GsonRequest(
                Request.Method.POST,
                url,
                null,
                postParams,
                "application/x-www-form-urlencoded",
                APiSubmitResponse::class.java,
                headers,
                SubmitCommentsSuccessListener<APiSubmitResponse>(continuation),
                SubmitCommentsErrorListener(
                    continuation, apiManager,
                    path, queries, headers, postParams, url, logOriginPath
                ),
                SubmitCommentsApiErrorLogListener(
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
            // A success with null data becomes an InvalidDataError failure, so Result.Success
            // always holds a non-null body.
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
