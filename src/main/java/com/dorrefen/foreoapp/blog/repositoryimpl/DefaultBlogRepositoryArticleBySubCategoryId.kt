/*
 * Fetches one page of blog articles for a set of sub-category ids as a suspend call over a Volley
 * request. The query map and URL are built first. Then suspendCoroutine enqueues a GsonRequest
 * whose success and error listeners both resume the same continuation, while a third listener only
 * logs. The resulting ApiResult is mapped to the app's Result type, and a null payload becomes a
 * failure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error.InvalidDataError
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
import kotlin.coroutines.suspendCoroutine

suspend fun DefaultBlogRepository.articleBySubCategoryIdBlock(
    languageCode: String?,
    subCategoryIds: List<Int>,
    pageNo: Int,
    numberOfArticles: Int
): Result<ArticleByIdNewApiEntityItem> {
    val manager = apiManager
    // An explicit languageCode only chooses the URL path. The log origin path and the history
    // query always use the provider's current code.
    val currentCode =
        languageCode ?: BlogConfig.blogUIStringProvider.currentLanguageCode
    val sb = StringBuilder()
    // The ids are joined with commas and no trailing separator, so [3, 7, 12] gives "3,7,12". An
    // empty list gives an empty categories value.
    subCategoryIds.forEachIndexed { index, integer ->
        sb.append("$integer")
        if (index < subCategoryIds.size - 1) {
            sb.append(",")
        }
    }

    // fetch the local article ids for the current language
    articleHistoryDao.queryArticleIdByLanguage(  BlogConfig.blogUIStringProvider.currentLanguageCode)

    // For example, pageNo 2 and numberOfArticles 10 give page=2 and per_page=10.
    val queries = mutableMapOf<String, String>(
        "categories" to sb.toString(),
        "page" to "$pageNo",
        "per_page" to "$numberOfArticles",
        "_embed" to "author,replies"
    )
    langcodeQuery?.let { queries["lang"] = it }

    // Suspends until the success or error listener resumes the continuation with an ApiResult.
    val result: ApiResult<ArticleByIdNewApiEntityItem> = suspendCoroutine { continuation ->
        val path = "${UrlPathUtil.getBlogPathByLanguageCode(currentCode)}get-article-post"
        val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(
            BlogConfig.blogUIStringProvider.currentLanguageCode
            ,BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
        ) + "get-article-post?timestamp={timestamp}"
        val headers = linkedMapOf<String, String>()
        // This is passed to the success listener as needRecordSuccessLog, so no delayed success
        // log is scheduled.
        val needRecord200LogFlag = false
        val url = UrlString.Builder().apply {
            this.baseUrl = manager.baseUrl
            this.path = path
            this.queries = queries
        }.build().url
        // All three listeners get the same path, queries, headers, URL and log path, so logging
        // and error handling describe the request that was actually sent.
        val request = GsonRequest<ArticleByIdNewApiEntityItem>(
            Request.Method.GET,
            url,
            null,
            null,
            null,
            ArticleByIdNewApiEntityItem::class.java,
            headers,
            ArticleBySubCategoryIdNewApiSuccessListener(
                needRecordSuccessLog = needRecord200LogFlag,
                manager,
                continuation,
                path,
                queries,
                headers,
                url,
                logOriginPath
            ),
            ArticleBySubCategoryIdNewApiErrorListener(
                continuation,
                manager,
                path,
                queries,
                headers,
                url,
                logOriginPath
            ),
            ArticleBySubCategoryIdNewApiErrorLogListener(
                manager,
                path,
                queries,
                headers,
                url,
                logOriginPath
            ),
            apiLogger = manager.apiLogger,
            timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
        )

        manager.addToRequestQueue(request)
    }

    // A Success with null data becomes an InvalidDataError failure, and a Failure is converted by
    // toResultFailure.
    return when (result) {
        is ApiResult.Success -> {
            result.data?.let { Result.Success(it) }
                ?: Result.Failure(InvalidDataError("Video data is null"))
        }
        is ApiResult.Failure -> result.toResultFailure()
    }
}
