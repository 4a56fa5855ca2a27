/*
 * Bridges a failed Volley request back into a suspended coroutine: the VolleyError and the
 * request's path, queries, headers, URL and log origin go to ApiManager.processError, and its
 * ApiResult resumes the waiting continuation.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AllMainCategoriesArticlesErrorListener(private val continuation: Continuation<ApiResult<List<ArticleBySubCategoryIdEntityItem>>>, private val apiManager: ApiManager, private val path: String?, private val queries: Map<String, String>?, private val headers: Map<String, String>?, private val url: String?, private val logOriginPath: String?) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        val result = apiManager.processError(0, e, path, queries, headers, null, url, logOriginPath)
        // Resumes with a value, not an exception, so the caller sees the failure as an ApiResult.
        continuation.resume(result)
    }

}
