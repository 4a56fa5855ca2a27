/*
 * Runs a paged keyword search over blog articles as a suspend call. The query map and a path based
 * on the current UI language are built first. A Volley GsonListRequest is then wrapped in
 * suspendCoroutine, and the function waits for the list or an error. The resulting ApiResult is
 * mapped to a Result the same way as in the author fetch.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * No language argument is accepted here, so the request path always follows the current UI
 * language.
 */
internal suspend fun DefaultBlogRepository.articleByKeywordBlock(
    keyword: String,
    pageNo: Int,
    numberOfArticles: Int,
): Result<List<BlogArticle>> {
    // The keyword is put in as given. Example: "serum", page 1 and 20 per page give search=serum,
    // page=1 and per_page=20. Any encoding is left to UrlString.
    val apiParams = mutableMapOf<String, String>(
        "search" to keyword,
        "page" to "$pageNo",
        "per_page" to "$numberOfArticles"
    ).apply {
        // lang is sent only when the repository's langcodeQuery is non-null.
        langcodeQuery?.let {
            put("lang", it)
        }
    }

    val languageCode = BlogConfig.blogUIStringProvider.currentLanguageCode
    val path = UrlPathUtil.getBlogCurrentLanguagePath() + "posts-orderly-search-post"
    // The log path ends with a literal {timestamp} placeholder in its query part. The request URL
    // does not carry it.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        languageCode,
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG,
    ) + "posts-orderly-search-post" + "?timestamp={timestamp}"
    val headers = mutableMapOf<String, String>()

    // Suspends until the Volley request delivers either a result or an error
    val apiResult = suspendCoroutine<ApiResult<List<BlogArticle>>> { continuation ->
        val url = UrlString.Builder().apply {
            baseUrl = apiManager.baseUrl
            this.path = path
            queries = apiParams
        }.build().url
        // The request parses a list of BlogArticle. No timeout argument is passed, so the
        // parameter's default value applies. The DupalApiError listener only logs and never
        // resumes the coroutine.
        apiManager.addToRequestQueue(
            GsonListRequest(
                Request.Method.GET,
                url,
                BlogArticle::class.java,
                headers,
                null,
                Response.Listener<ApiResult<List<BlogArticle>>> { result ->
                    continuation.resume(result)
                },
                Response.ErrorListener { error: VolleyError? ->
                    val failure = apiManager.processError(
                        Request.Method.GET, error!!, path, apiParams, headers, null, url, logOriginPath
                    )
                    // Resuming with the processed failure lets the when below map it like any
                    // other failed ApiResult.
                    continuation.resume(failure)
                },
                Response.Listener<DupalApiError> { error ->
                    apiManager.recordApiErrorLog(
                        Request.Method.GET, null, null, path, apiParams, headers, null, error, url, logOriginPath
                    )
                },
                apiLogger = apiManager.apiLogger,
            )
        )
    }

    return when (apiResult) {
        is ApiResult.Success -> {
            val data = apiResult.data
            // An empty list is non-null, so it still counts as success. Only a null body becomes
            // InvalidDataError.
            if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(Error.InvalidDataError("Video data is null"))
            }
        }

        is ApiResult.Failure -> {
            // Failure details are carried over by toResultFailure.
            apiResult.toResultFailure()
        }
    }
}
