/*
 * Turns a Volley failure into an ApiResult and resumes the suspended caller with it.
 * ApiManager.processError receives the error together with the request context captured at
 * construction. Its return value is exactly what the waiting coroutine gets back.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ArticleBySubCategoryIdNewApiErrorListener(private val continuation: Continuation<ApiResult<ArticleByIdNewApiEntityItem>>,
                                                        private val manager: ApiManager,
                                                        private val path: String,
                                                        private val queries: Map<String,String>,
                                                        private val headers: Map<String,String>,
                                                        private val url: String,
                                                        private val logOriginPath: String,
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val result = manager.processError(
            0,
            error,
            path,
            queries,
            headers,
            null,
            url,
            logOriginPath
        )
        // This hands the processed failure back to suspendCoroutine in
        // articleBySubCategoryIdBlock. A Continuation may be resumed only once, so this must not
        // run after the success listener has resumed for the same request.
        continuation.resume(result)
    }
}
