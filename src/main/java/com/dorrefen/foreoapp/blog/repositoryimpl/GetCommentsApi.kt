/*
 * Fetches one page of comments for a blog article with a GET request and returns it as a Result.
 * The query parameters are built once into a map, and that same map is used for the URL, both
 * listeners and error logging. The coroutine suspends until one of the listeners resumes it with
 * an ApiResult. That ApiResult is then mapped to Result.Success or Result.Failure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.suspendCoroutine

internal suspend fun DefaultBlogRepository.commentsApiBlock(
    articleId: Int,  parentId: Int, pageNo: Int, pageSize: Int
): Result<ArticleCommentsApiEntityItem> {
    val langcode =  BlogConfig.blogUIStringProvider.currentLanguageCode
    // All paging values are sent as decimal strings; for example articleId 42, parentId 0, pageNo
    // 1 and pageSize 20 give post=42, parent=0, page=1 and per_page=20.
    val map = mutableMapOf(
        "post" to articleId.toString(),
        "parent" to parentId.toString(),
        "page" to pageNo.toString(),
        "per_page" to pageSize.toString()
    )
    // The lang parameter is added only when langcodeQuery is non-null, and it must be in the map
    // before the URL is built because the same instance also feeds the listeners and the logs.
    langcodeQuery?.let {
        map["lang"] = it
    }

   // Inside run, baseUrl, addToRequestQueue, recordApiErrorLog, apiLogger and this all refer to
   // apiManager.
   return apiManager.run {
       val path = "${UrlPathUtil.getBlogCurrentLanguagePath()}get-comments-api"
       // The log path keeps a literal {timestamp} placeholder and is only passed on for logging,
       // not used to send the request.
       val logOriginPath = LogConstants.LogDeviceOriginPath.getBlogBasePath(langcode, BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) + "${"get-comments-api"}?timestamp={timestamp}"
       val headers = mutableMapOf<String, String>()

        // Suspends here until a listener resumes the continuation; a continuation may be resumed
        // only once.
        suspendCoroutine<ApiResult<ArticleCommentsApiEntityItem>> { continuation ->
            val url = UrlString.Builder().let {
                it.baseUrl = baseUrl
                it.path = path
                it.queries = map
                it.build()
            }.url

            // Method 0 is Volley's GET, so no body is sent; success logging is switched off, while
            // failures still go through the error listener.
            addToRequestQueue(
                request = GsonRequest(
                    0,
                    url,
                    null,
                    null,
                    null,
                    ArticleCommentsApiEntityItem::class.java,
                    headers,
                    CommentsApiSuccessListener(
                        continuation = continuation,
                        path = path,
                        queries = map,
                        headers = headers,
                        url = url,
                        logOriginPath = logOriginPath,
                        manager = this,
                        needRecordSuccessLog = false
                    ),
                    CommentsApiErrorListener(
                        continuation = continuation,
                        path = path,
                        queries = map,
                        headers = headers,
                        url = url,
                        logOriginPath = logOriginPath,
                        manager = this
                    ),
                    // Records error payloads returned by the API
                    Response.Listener<DupalApiError> { error ->
                        recordApiErrorLog(0, null, null, path, map, headers, null, error, url, logOriginPath)
                    },
                    apiLogger = apiLogger,
                    timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                )
            )
        }.run {
            // A successful response whose data is null is turned into an InvalidDataError failure
            // instead of being returned as success.
            when (this) {
                is ApiResult.Success ->{
                    val data = this.data
                    if(data!=null){
                        Result.Success(data)
                    }else{
                        Result.Failure(Error.InvalidDataError("Video data is null"))
                    }
                }
                is ApiResult.Failure -> {
                    toResultFailure()
                }
            }
        }
    }
}
