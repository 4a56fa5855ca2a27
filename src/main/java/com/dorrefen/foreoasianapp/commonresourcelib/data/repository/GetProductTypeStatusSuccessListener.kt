/*
 * Completes the product-type-status GET on success by delivering the ApiResult to the waiting
 * coroutine through its continuation. When needRecordSuccessLog is true, it first queues a
 * GetProductTypeStatusDelayTask with apiManager.setDelayTask. That task carries the result and
 * request details, so the success log is written by the task rather than here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetProductTypeStatusSuccessListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val apiManager: ApiManager,
    private val continuation: Continuation<ApiResult<ProductTypeStatusResult>>,
    private val path: String, private val queries: Map<String, String>,
    private val headers: Map<String, String>, private val url: String, private val logOriginPath: String
) : Response.Listener<ApiResult<ProductTypeStatusResult>> {
    override fun onResponse(result: ApiResult<ProductTypeStatusResult>){
        // The task is queued before resume, so it is already registered by the time the caller
        // receives the result.
        if (needRecordSuccessLog) {
            apiManager.setDelayTask(
                GetProductTypeStatusDelayTask(
                    result, apiManager, path, queries, headers,
                    url, logOriginPath
                )
            )
        }
        // Runs in both branches. When needRecordSuccessLog is false, no log task is created.
        continuation.resume(result)
    }
}
