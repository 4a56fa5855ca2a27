/*
 * Fetches one page of blog articles by a given author as a suspend call. It builds the GET query
 * parameters and a language-specific path, then wraps a Volley GsonRequest in suspendCoroutine so
 * the caller waits for the network answer. The ApiResult that comes back is then mapped to a
 * Result. The success and error listeners each resume the coroutine. A third listener only records
 * DupalApiError bodies for logging.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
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

/**
 * Returns Result.Success only when the call succeeds with a non-null body. pageNo and
 * numberOfArticles are sent unchanged, with no range check here.
 */
internal suspend fun DefaultBlogRepository.articleByAuthorIdBlock(
    languageCode: String?,
    authorId: Int,
    pageNo: Int,
    numberOfArticles: Int,
): Result<ArticleByIdNewApiEntityItem> {
    // A null languageCode falls back to the UI's current language, and that choice picks the
    // request path below.
    val langCode = languageCode ?: BlogConfig.blogUIStringProvider.currentLanguageCode
    // Example: authorId 12, pageNo 2 and numberOfArticles 10 give author=12, page=2 and
    // per_page=10.
    val apiParams = mutableMapOf<String, String>(
        "author" to "${authorId}",
        "page" to "$pageNo",
        "per_page" to "$numberOfArticles"
    ).apply {
        // lang is added only when the repository's langcodeQuery is non-null.
        langcodeQuery?.let {
            put("lang", it)
        }
    }

    val path = UrlPathUtil.getBlogPathByLanguageCode(langCode) + "get-article-post"
    // The logging path is always built from the current UI language, even when languageCode chose
    // a different request path.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        BlogConfig.blogUIStringProvider.currentLanguageCode,
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG,
    ) + "get-article-post"
    // The same empty headers map goes to the request and to both logging calls, so they all report
    // identical headers.
    val headers = mutableMapOf<String, String>()

    // Suspends until the Volley request delivers either a result or an error
    val apiResult = suspendCoroutine<ApiResult<ArticleByIdNewApiEntityItem>> { continuation ->
        val url = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            queries = apiParams
        }.build().url
        // On success the coroutine resumes with the parsed ApiResult. A Volley error is turned by
        // processError into the ApiResult used to resume. The DupalApiError listener only logs and
        // does not resume. The timeout is the shared default constant.
        apiManager.addToRequestQueue(
            GsonRequest(
                Request.Method.GET,
                url,
                null,
                null,
                null,
                ArticleByIdNewApiEntityItem::class.java,
                headers,
                Response.Listener<ApiResult<ArticleByIdNewApiEntityItem>> { result ->
                    continuation.resume(result)
                },
                Response.ErrorListener { error: VolleyError? ->
                    continuation.resume(
                        apiManager.processError(
                            Request.Method.GET, error!!, path, apiParams, headers, null, url, logOriginPath
                        )
                    )
                },
                Response.Listener<DupalApiError> { error ->
                    apiManager.recordApiErrorLog(
                        Request.Method.GET, null, null, path, apiParams, headers, null, error, url, logOriginPath
                    )
                },
                apiLogger = apiManager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
            )
        )
    }
    return when (apiResult) {
        is ApiResult.Success -> {
            val data = apiResult.data
            // A successful response with a null body is still reported as a failure, using
            // InvalidDataError.
            if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(Error.InvalidDataError("Video data is null"))
            }
        }
        is ApiResult.Failure -> {
            // Failures are converted by toResultFailure rather than rebuilt here.
            apiResult.toResultFailure()
        }
    }
}
