/*
 * Loads the blog's category list using the same pattern as the category-articles call. It builds a
 * GET request whose path already fixes _fields=id,link,name,parent, per_page=100 and page=1,
 * queues it on apiManager, and suspends until a listener resumes. Success and error listeners
 * resume the coroutine. The DupalApiError listener only logs. The result maps to Result.Success
 * for non-null data and to InvalidDataError for null data, and failures pass through
 * toResultFailure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogCategory
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun DefaultBlogRepository.categoryAndSubCategoryBlock(): Result<List<BlogCategory>> {
    // The fixed query string is part of the path itself, so only page 1 with at most 100
    // categories is requested; the builder adds any lang query on top of it.
    val url = UrlPathUtil.getBlogCurrentLanguagePath() +
            "categories?_fields=id,link,name,parent&per_page=100&page=1"
    // When langcodeQuery is null this map stays empty and no lang parameter is added.
    val queryParams = mutableMapOf<String, String>().apply {
        langcodeQuery?.let { put("lang", it) }
    }

    // If blogUIStringProvider is null, the log path is built for "en".
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
    ) + "categories?_fields=id,link,name,parent&per_page=100&page=1&timestamp={timestamp}"
    val headers = mutableMapOf<String, String>()

    // Suspends until either the success or the error listener resumes the continuation with an
    // ApiResult.
    val apiResult = suspendCoroutine<ApiResult<List<BlogCategory>>> { continuation ->
        val builder = UrlString.Builder()
        builder.baseUrl = apiManager.baseUrl
        builder.path = url
        builder.queries = queryParams
        val requestUrl = builder.build().url
        apiManager.addToRequestQueue(
            GsonListRequest(
                Request.Method.GET,
                requestUrl,
                BlogCategory::class.java,
                headers,
                null,
                Response.Listener<ApiResult<List<BlogCategory>>> { result ->
                    continuation.resume(result)
                },
                Response.ErrorListener { error ->
                    continuation.resume(
                        apiManager.processError(
                            0, error!!, url, queryParams, headers, null, requestUrl, logOriginPath
                        )
                    )
                },
                Response.Listener<DupalApiError> { apiError ->
                    apiManager.recordApiErrorLog(
                        0, null, null, url, queryParams, headers, null, apiError, requestUrl, logOriginPath
                    )
                },
                apiLogger = apiManager.apiLogger
            )
        )
    }

    // A success carrying null data is turned into a failure, so callers only ever receive a
    // non-null category list on success.
    return when (apiResult) {
        is ApiResult.Success -> {
            apiResult.data?.let { data ->
                Result.Success(data)
            } ?: Result.Failure(Error.InvalidDataError("Video data is null"))
        }

        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
