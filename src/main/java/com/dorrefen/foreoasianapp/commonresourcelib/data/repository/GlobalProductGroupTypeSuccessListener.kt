/*
 * Volley success callback for the global product group type request. It resumes the suspended
 * coroutine with the parsed ApiResult. When needRecordSuccessLog is set, it first queues a
 * GlobalProductGroupTypeDelayTask on ApiManager so the response can be recorded later with the
 * same request details.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductGroupTypeResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GlobalProductGroupTypeSuccessListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val apiManager: ApiManager,
    private val continuation: Continuation<ApiResult<ProductGroupTypeResult>?>,
    private val path: String,
    private val queries: MutableMap<String, Any?>?,
    private val headers: MutableMap<String, String>?,
    private val url: String,
    private val logOriginPath: String?
) :
    Response.Listener<ApiResult<ProductGroupTypeResult>> {
    override fun onResponse(result: ApiResult<ProductGroupTypeResult>?) {
        // The task captures the result and request details now; ApiManager.setDelayTask decides
        // when it runs.
        if (needRecordSuccessLog) {
            apiManager.setDelayTask(
                GlobalProductGroupTypeDelayTask(
                    result,
                    apiManager,
                    path,
                    queries,
                    headers,
                    url,
                    logOriginPath
                )
            )
        }

        // Null results pass through unchanged to the caller.
        continuation.resume(result)
    }
}
