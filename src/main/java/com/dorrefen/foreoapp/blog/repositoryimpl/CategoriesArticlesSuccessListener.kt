/*
 * Volley success listener that hands the parsed article-list ApiResult straight to a waiting
 * coroutine by resuming its continuation, with no logging or conversion.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class CategoriesArticlesSuccessListener<T>(private val continuation:Continuation<ApiResult<List<ArticleBySubCategoryIdEntityItem>>>)
    :Response.Listener<ApiResult<List<ArticleBySubCategoryIdEntityItem>>>{
    override fun onResponse(response: ApiResult<List<ArticleBySubCategoryIdEntityItem>>) {
        continuation.resume(response)
    }

}
