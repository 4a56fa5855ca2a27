/*
 * Fetches the articles of one blog category as a suspending call. It builds a GET URL from the
 * current-language blog path plus a categories query and an optional lang query, queues a
 * GsonListRequest on apiManager, and suspends until a Volley listener resumes the coroutine. The
 * success listener resumes with the parsed ApiResult, and the error listener resumes with whatever
 * apiManager.processError builds. The DupalApiError listener only records a log entry. The
 * ApiResult is then mapped to Result: non-null data becomes Result.Success, null data becomes an
 * InvalidDataError failure, and ApiResult.Failure goes through toResultFailure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun DefaultBlogRepository.categoriesArticlesBlock(
    categoryId: String
): Result<List<ArticleBySubCategoryIdEntityItem>> {

    // The same language code drives both the read-history query and the log path below.
    val languageCode = BlogConfig.blogUIStringProvider.currentLanguageCode

    // Queried but not used to filter the result
    val articleIdsHaveRead =
        articleHistoryDao.queryArticleIdByLanguage(languageCode = languageCode)

    // "categories" always carries categoryId. "lang" is added only when langcodeQuery holds a
    // value; otherwise the request has no lang parameter.
    val queries = mutableMapOf<String, String>().apply {
        put("categories", categoryId)
        langcodeQuery?.let { put("lang", it) }
    }
    // This is a path relative to apiManager.baseUrl; UrlString.Builder joins the two and appends
    // the queries.
    val url = UrlPathUtil.getBlogCurrentLanguagePath() + "get-categories-articles-post"
    // The log origin path is a template with a {timestamp} placeholder and is only handed to the
    // logging calls, never sent. The boolean tells getBlogBasePath whether the configured blog
    // type is DORREFEN_BLOG.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        languageCode,
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
    ) + "get-categories-articles-post?timestamp={timestamp}"
    // The headers map is empty, but the same instance goes to the request and to every log call so
    // they report identical headers.
    val headers = mutableMapOf<String, String>()
    // A continuation may be resumed only once, so exactly one of the two resuming listeners is
    // expected to fire for this request.
    val apiResult = suspendCoroutine<ApiResult<List<ArticleBySubCategoryIdEntityItem>>> { continuation ->
        val builder = UrlString.Builder()
        builder.baseUrl = apiManager.baseUrl
        builder.path = url
        builder.queries = queries
        // The full URL, including queries, is reused in the error logs so they show exactly what
        // was requested.
        val requestUrl = builder.build().url
        apiManager.addToRequestQueue(
            GsonListRequest(
                Request.Method.GET,
                requestUrl,
                ArticleBySubCategoryIdEntityItem::class.java,
                headers,
                null,
                Response.Listener<ApiResult<List<ArticleBySubCategoryIdEntityItem>>> { result ->
                    continuation.resume(result)
                },
                Response.ErrorListener { error ->
                    continuation.resume(
                        apiManager.processError(
                            0, error!!, url, queries, headers, null, requestUrl, logOriginPath
                        )
                    )
                },
                Response.Listener<DupalApiError> { apiError ->
                    apiManager.recordApiErrorLog(
                        0, null, null, url, queries, headers, null, apiError, requestUrl, logOriginPath
                    )
                },
                apiLogger = apiManager.apiLogger
            )
        )
    }

    // Example: a success whose body parsed to null data still becomes a Result.Failure, not an
    // empty list.
    return when (apiResult) {
        is ApiResult.Success -> {
            apiResult.data?.let {
                Result.Success(it)
            } ?: Result.Failure(Error.InvalidDataError("Video data is null"))
        }

        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
