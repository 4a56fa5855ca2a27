/*
 * Volley error listener that ends a suspended coroutine when a request fails.
 * ApiManager.processError turns the VolleyError and the stored request details into an ApiResult,
 * and the continuation resumes with that result.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class CategoriesArticlesErrorListener(
    private val continuation: Continuation<ApiResult<List<ArticleBySubCategoryIdEntityItem>>>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val requestUrl:String, private val logOriginPath: String,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A continuation may be resumed only once, so this must not run again for the same request
        // or after a success listener has resumed it.
        continuation.resume(
            apiManager.processError(
                0,
                error,
                path,
                queries,
                headers,
                null,
                requestUrl,
                logOriginPath
            )
        )
    }

}
