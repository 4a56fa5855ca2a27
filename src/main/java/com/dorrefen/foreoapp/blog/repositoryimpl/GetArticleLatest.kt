/*
 * Fetches one page of the newest blog articles in the current UI language, as a
 * DefaultBlogRepository extension. It assembles ordering and paging query parameters and awaits a
 * Volley GsonRequest by bridging its callbacks with suspendCoroutine. The response ApiResult is
 * then converted into Result, and a successful but empty body is treated as invalid data.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun DefaultBlogRepository.articleLatestBlock(
    pageNo: Int,
    numberOfArticles: Int): Result<ArticleByIdNewApiEntityItem> {
    // No language can be passed in, so the current UI language drives the history lookup, the
    // request path and the log path alike.
    val language = BlogConfig.blogUIStringProvider.currentLanguageCode
    // The read history is queried but not yet used to filter the request
    articleHistoryDao.queryArticleIdByLanguage(language)
    // The two DefaultBlogRepository pairs supply the ordering parameters for this listing. Paging
    // values are sent unchecked, and _embed requests author and replies with each article.
    val queries = mutableMapOf(DefaultBlogRepository.ORDER_BY_QUERY_PAIR, DefaultBlogRepository.ORDER_QUERY_QUERY_PAIR, "page" to "$pageNo", "per_page" to "$numberOfArticles", "_embed" to "author,replies").apply {
        // lang is set only when langcodeQuery is non-null.
        langcodeQuery?.let {queryInstance-> this["lang"] = queryInstance }
    }
    // getBlogCurrentLanguagePath resolves the path from the current language, the same language
    // read above.
    val path = UrlPathUtil.getBlogCurrentLanguagePath() + "get-article-post"
    // The logged path carries a literal {timestamp} placeholder. It is used only when recording
    // errors, never in the request URL.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        language, BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) + "get-article-post?timestamp={timestamp}"
    // Headers start empty, and this one map is passed to the request and to both logging calls.
    val headers = mutableMapOf<String, String>()
    // The coroutine resumes from either the success listener or the ErrorListener via
    // processError. The DupalApiError listener logs through recordApiErrorLog without resuming.
    val apiResult: ApiResult<ArticleByIdNewApiEntityItem> = suspendCoroutine { continuation ->
        val url = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        apiManager.addToRequestQueue(
            GsonRequest(0, url, null, null, null, ArticleByIdNewApiEntityItem::class.java, headers,
                Response.Listener<ApiResult<ArticleByIdNewApiEntityItem>> { result ->
                    continuation.resume(result)
                },
                Response.ErrorListener { error ->
                    continuation.resume(apiManager.processError(0, error!!, path, queries, headers, null, url, logOriginPath))
                },
                Response.Listener<DupalApiError> { error ->
                    apiManager.recordApiErrorLog(0, null, null, path, queries, headers, null, error, url, logOriginPath)
                },
                apiLogger = apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS)
        )
    }
    // A null body on success becomes an InvalidDataError failure, while failures are converted by
    // toResultFailure.
    return when (apiResult) {
        is ApiResult.Success -> {
            val data = apiResult.data
            if (data != null) Result.Success(data) else Result.Failure(Error.InvalidDataError("Video data is null"))
        }
        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
