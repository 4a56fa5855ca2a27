/*
 * Resumes the suspended caller with the parsed response and, when asked, schedules a log of that
 * response. The continuation links this listener back to suspendCoroutine in
 * articleBySubCategoryIdBlock. The other fields exist only to build the delayed log task.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ArticleBySubCategoryIdNewApiSuccessListener(private val needRecordSuccessLog: Boolean,
                                                             private val manager: ApiManager,
                                                             private val continuation: Continuation<ApiResult<ArticleByIdNewApiEntityItem>>,
                                                             private val path: String,
                                                             private val queries: Map<String,String>,
                                                             private val headers: Map<String,String>,
                                                             private val url: String,
                                                             private val logOriginPath: String,
) : Response.Listener<ApiResult<ArticleByIdNewApiEntityItem>> {

    override fun onResponse(response: ApiResult<ArticleByIdNewApiEntityItem>) {
        // articleBySubCategoryIdBlock passes false here, so that path schedules no task.
        if (needRecordSuccessLog) {
            // The task is only scheduled here, not run. It serializes the response later, when the
            // manager invokes it.
            manager.setDelayTask(ArticleBySubCategoryIdNewApiDelayTask(response,manager,path,queries,headers,url,logOriginPath))
        }
        // This resumes even when the response carries null data, and the caller turns that case
        // into a failure.
        continuation.resume(response)
    }
}
