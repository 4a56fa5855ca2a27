/*
 * Requests articles similar to one set of article ids, excluding a second set, for a given page,
 * and returns them as a Result. It sends a POST request: the two id lists are flattened to
 * comma-separated text in the form body, and only the optional language code goes into the URL
 * query. The coroutine suspends until Volley calls the success or the error listener. Each
 * listener resumes it with an ApiResult, which is then mapped to Result.Success or Result.Failure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonListRequest
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

 internal suspend fun DefaultBlogRepository.similarArticleBlock(articleIds: List<Int>, nonArticleId: List<Int>, pageNo: Int): Result<List<SimilarBlogArticle>> {
    var articleIdsText: String? = null
    var nonArticleIdText: String? = null
    // When the JSON text is an array such as [3,7], cutting off the first and last characters
    // gives 3,7. An empty list gives [] of length 2 and so an empty string. A null serialisation
    // leaves the text null.
    val articleIdsJson = GsonUtil.toJsonString(articleIds)
    if (articleIdsJson != null) {
        articleIdsText = if (articleIdsJson.length > 2) {
            articleIdsJson.substring(1, articleIdsJson.length - 1)
        } else ""
    }
    val nonArticleIdJson = GsonUtil.toJsonString(nonArticleId)
    if (nonArticleIdJson != null) {
        nonArticleIdText = if (nonArticleIdJson.length > 2) {
            nonArticleIdJson.substring(1, nonArticleIdJson.length - 1)
        } else ""
    }
    // LinkedHashMap keeps the insertion order of query keys; here it holds at most the lang key.
    val queries = LinkedHashMap<String, String>()
    langcodeQuery?.let {
        queries["lang"] = it
    }

    // The "" + prefix turns a null articleIdsText into the literal text "null" rather than failing.
    val postParams = mutableMapOf(
        "page" to "" + pageNo,
        "articleId" to "" + articleIdsText,
        "nonArticleId" to "" + nonArticleIdText
    )

    return apiManager.run {
        val path = "${UrlPathUtil.getBlogCurrentLanguagePath()}similar-article-post"
        // The language falls back to en when no UI string provider is set; the resulting path
        // carries a literal {timestamp} placeholder and is used only for logging.
        val logOriginPath =
            LogConstants.LogDeviceOriginPath.getBlogBasePath(
                BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en",
                BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG
            ) + "${"similar-article-post"}?timestamp={timestamp}"
        val headers = mutableMapOf<String, String>()
         // This return leaves the whole function with the Result produced by the run block below,
         // not just the suspendCoroutine block.
         return suspendCoroutine { continuation ->
            val url = UrlString.Builder().let {
                it.baseUrl = baseUrl
                it.path = path
                it.queries = queries
                it.build()
            }.url

            // Method 1 is Volley's POST, so postParams become the request body while queries stay
            // in the URL.
            addToRequestQueue(
                request = GsonListRequest(
                    method = 1,
                    url = url,
                    clazz = SimilarBlogArticle::class.java,
                    headers = headers,
                    requestBodyParams = postParams,
                    successListener = object : Response.Listener<ApiResult<List<SimilarBlogArticle>>> {
                        override fun onResponse(response: ApiResult<List<SimilarBlogArticle>>) {
                            continuation.resume(response)
                        }
                    },
                    errorListener = object : Response.ErrorListener {
                        // processError turns the Volley error into an ApiResult. It is handed the
                        // same method, path, queries, headers, body params, URL and log path as
                        // the request.
                        override fun onErrorResponse(e: VolleyError) {
                            continuation.resume(
                                processError(
                                    1,
                                    e,
                                    path, queries,
                                    headers,
                                    postParams,
                                    url,
                                    logOriginPath
                                )
                            )
                        }
                    },
                    // Records error payloads returned by the API
                    responseErrorListener = Response.Listener<DupalApiError> { error ->
                        recordApiErrorLog(1, null, null, path, queries, headers, postParams, error, url, logOriginPath)
                    },
                    apiLogger = apiLogger
                )
            )
        }.run {
             // As with the comments request, success with null data becomes an InvalidDataError
             // failure.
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
