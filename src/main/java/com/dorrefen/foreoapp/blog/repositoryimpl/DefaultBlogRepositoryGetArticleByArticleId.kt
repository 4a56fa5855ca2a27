/*
 * Loads a single blog article for the given ids through a Volley GET on the API manager,
 * suspending the coroutine until the success or error listener resumes it. The request path
 * follows languageCode, or the current UI language when languageCode is null, while the log origin
 * path always uses the UI language. On error the coroutine resumes with the result of
 * processError, and a separate listener records processed API errors. The ApiResult is finally
 * mapped to a Result.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogArticle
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

internal suspend fun DefaultBlogRepository.articleByArticleIdBlock(
    languageCode: String?, articleIds: List<Int>
): Result<BlogArticle> {
    val currentLanguageCode = languageCode ?: BlogConfig.blogUIStringProvider.currentLanguageCode
    val idString = StringBuilder()
    // Every id is followed by a comma, so [1, 2] gives "1,2," and an empty list gives an empty
    // include value.
    for (i in articleIds.indices) {
        idString.append("" + articleIds.get(i)).append(",")
    }
    val currentLanguage = BlogConfig.blogUIStringProvider.currentLanguageCode
    val articleIdInLanguage = articleHistoryDao.queryArticleIdByLanguage(currentLanguage)
    // _embed asks for the author and replies along with the article, and lang is added only when
    // langcodeQuery is non-null.
    val queryMap: MutableMap<String, String> = mutableMapOf(
        "include" to idString.toString(), "_embed" to "author,replies",
    )
    langcodeQuery?.let { queryMap["lang"] = it }
    val manager = apiManager
    val path =
        UrlPathUtil.getBlogPathByLanguageCode(currentLanguageCode) + "get-article-post"
    // This is built from the UI language, not languageCode, so logs name the UI language even when
    // another article language was requested.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        BlogConfig.blogUIStringProvider.currentLanguageCode,
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
    ) + "get-article-post?timestamp={timestamp}"
    val headers: MutableMap<String, String> = LinkedHashMap()
    // Successful responses of this request are not logged
    val needRecordSuccessLog = false
    val apiResult = suspendCoroutine<ApiResult<BlogArticle>> { continuation ->
        val url = UrlString.Builder().apply {
            setBaseUrl(manager.baseUrl)
            setPath(path)
            setQueries(queryMap)
        }.build().url
        manager.addToRequestQueue(
            GsonRequest(
                Request.Method.GET,
                url,
                null,
                null,
                null,
                BlogArticle::class.java,
                headers,
                Response.Listener<ApiResult<BlogArticle>> { result ->
                    if (needRecordSuccessLog) {
                        // Through setDelayTask, the success result is serialised to JSON and
                        // recorded as the detail of a DupalApiError, reusing the error-log path.
                        manager.setDelayTask {
                            val processedException = DupalApiError(null, null, GsonUtil.toJsonString(result))
                            manager.recordApiErrorLog(
                                Request.Method.GET, null, null, path, queryMap, headers, null,
                                processedException, url, logOriginPath
                            )
                        }
                    }
                    // The coroutine resumes with the raw ApiResult in every case, and the log
                    // branch only adds a scheduled task before it.
                    continuation.resume(result)
                },
                Response.ErrorListener { error: VolleyError ->
                    continuation.resume(
                        manager.processError(
                            Request.Method.GET, error, path, queryMap, headers, null, url, logOriginPath
                        )
                    )
                },
                Response.Listener<DupalApiError> { processedException ->
                    manager.recordApiErrorLog(
                        Request.Method.GET, null, null, path, queryMap, headers, null,
                        processedException, url, logOriginPath
                    )
                },
                apiLogger = manager.apiLogger,
                timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
            )
        )
    }
    // A Success carrying null data is reported as InvalidDataError, and failures pass through
    // toResultFailure.
    return when (apiResult) {
        is ApiResult.Success -> {
            val data = apiResult.data
            if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(com.dorrefen.common.Error.InvalidDataError("Video data is null"))
            }
        }
        is ApiResult.Failure -> apiResult.toResultFailure()
    }
}
