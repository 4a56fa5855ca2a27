/*
 * Fetches one page of blog articles filtered by a set of sub-category IDs, as an extension on
 * DefaultBlogRepository. It builds query parameters and a language-specific path, then wraps a
 * Volley GsonRequest in suspendCoroutine so the callback-based request can be awaited. The
 * resulting network ApiResult is mapped onto the app's Result type, and a successful response with
 * no body is turned into a failure.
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

suspend fun DefaultBlogRepository.articleBySubCategoryIdNewApiBlock(
    languageCode: String?,
    subCategoryIds: List<String>,
    pageNo: Int,
    numberOfArticles: Int
): Result<ArticleByIdNewApiEntityItem> {

    // An explicit language code picks the request path, and when it is null the UI's current
    // language is used instead. The log path below always uses the current UI language, so the two
    // can differ.
    val language = languageCode ?: BlogConfig.blogUIStringProvider.currentLanguageCode
    // IDs are comma-joined, so ["12", "34"] becomes "12,34". An empty list yields an empty
    // categories value rather than leaving the parameter out.
    val categoriesQuery = StringBuilder(subCategoryIds.joinToString(","))
    // The read history is queried but not yet used to filter the request
    articleHistoryDao.queryArticleIdByLanguage(BlogConfig.blogUIStringProvider.currentLanguageCode)
    // pageNo and numberOfArticles are sent as given, with no range check here, and _embed asks for
    // author and replies alongside each article.
    val queries = mutableMapOf("categories" to "$categoriesQuery", "page" to "$pageNo", "per_page" to "$numberOfArticles", "_embed" to "author,replies").apply {
        // The lang parameter is added only when the repository's langcodeQuery is non-null.
        langcodeQuery?.let {queryInstance-> this["lang"] = queryInstance }
    }
    val path = UrlPathUtil.getBlogPathByLanguageCode(language) + "get-article-post"
    // logOriginPath feeds only the error-reporting calls and is never part of the request URL.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        BlogConfig.blogUIStringProvider.currentLanguageCode, BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) + "get-article-post"
    // Headers start empty, and the same map is handed to the request and to both error-reporting
    // calls.
    val headers = mutableMapOf<String, String>()
    // suspendCoroutine suspends until a listener calls resume. The success listener and the
    // ErrorListener each resume with an ApiResult, while the DupalApiError listener only records a
    // log.
    val apiResult: ApiResult<ArticleByIdNewApiEntityItem> = suspendCoroutine { continuation ->
        val url = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        // Network errors go through processError, which turns the Volley error into the ApiResult
        // that resumes the coroutine.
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
    // ApiResult.Success with data gives Result.Success, and Success with null data gives an
    // InvalidDataError failure. ApiResult.Failure is converted by toResultFailure.
    return when (apiResult) {
        is ApiResult.Success -> {
            val data = apiResult.data
            if (data != null) Result.Success(data) else Result.Failure(Error.InvalidDataError("Video data is null"))
        }
        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
