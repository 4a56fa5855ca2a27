/*
 * Fetches the articles of the main blog categories while leaving out the given article ids. It
 * queues a Volley GET on the API manager and suspends until a listener resumes the coroutine. The
 * success listener resumes with the parsed list, and the error listener resumes with whatever
 * processError builds from the Volley error. A third listener only records processed API errors.
 * The raw ApiResult is then turned into a Result for callers.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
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

internal suspend fun DefaultBlogRepository.allMainCategoriesArticlesBlock(latestArticleIds: List<Int>): Result<List<ArticleBySubCategoryIdEntityItem>> {
    val currentLanguageCode = BlogConfig.blogUIStringProvider.currentLanguageCode
    // Ids become a comma list, so [3, 7] gives "3,7" and an empty list gives an empty exclude
    // value.
    val idString = latestArticleIds.joinToString(",")
    val queryMap = mutableMapOf("exclude" to idString)
    // The lang query is added only when langcodeQuery is non-null.
    langcodeQuery?.let { queryMap["lang"] = it }
    val manager = apiManager
    val path = UrlPathUtil.getBlogCurrentLanguagePath() + "get-categories-articles-post"
    // The log path comes from the current language and whether the blog type is DORREFEN_BLOG, and
    // it keeps {timestamp} as literal text.
    val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
        currentLanguageCode,
        BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
    ) + "get-categories-articles-post?timestamp={timestamp}"
    // The same header and query maps go to the request, to error processing and to error logging,
    // so all three see identical values.
    val headers: MutableMap<String, String> = LinkedHashMap()
    val apiResult = suspendCoroutine<ApiResult<List<ArticleBySubCategoryIdEntityItem>>> { continuation ->
        val url = UrlString.Builder().apply {
            setBaseUrl(manager.baseUrl)
            setPath(path)
            setQueries(queryMap)
        }.build().url
        manager.addToRequestQueue(
            GsonListRequest(
                Request.Method.GET,
                url,
                ArticleBySubCategoryIdEntityItem::class.java,
                headers,
                null,
                Response.Listener<ApiResult<List<ArticleBySubCategoryIdEntityItem>>> { result ->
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
                apiLogger = manager.apiLogger
            )
        )
    }
    // A Success with null data becomes an InvalidDataError failure, and ApiResult failures are
    // converted by toResultFailure.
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
