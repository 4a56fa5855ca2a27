/*
 * Volley error listener for a suspended comments request that resumes the waiting coroutine with
 * the ApiResult built by ApiManager.processError, passing the stored path, queries, headers, url
 * and log origin path along for logging.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CommentsApiErrorListener(
    private val continuation: Continuation<ApiResult<ArticleCommentsApiEntityItem>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: MutableMap<String, String>,
    private val headers: MutableMap<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * Each call resumes the continuation, so a second error callback for the same request would
     * throw.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resume(
            manager.processError(0, error!!, path, queries, headers, null, url, logOriginPath)
        )
    }
}
