/*
 * Resumes a suspended coroutine with a successful Volley response, passing the ApiResult of
 * articles through unchanged.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AllMainCategoriesArticlesResponseListener<T> (private val continuation: Continuation<ApiResult<List<ArticleBySubCategoryIdEntityItem>>>) : Response.Listener<ApiResult<List<ArticleBySubCategoryIdEntityItem>>> {
    override fun onResponse(response: ApiResult<List<ArticleBySubCategoryIdEntityItem>>) {
        // The response is already an ApiResult, so nothing is converted before the caller resumes.
        continuation.resume(response)
    }
}
