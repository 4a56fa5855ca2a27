/*
 * Receives the product-property response, optionally schedules a log of it, and resumes the
 * waiting coroutine with the response unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation

class ProductPropertySuccessListener internal constructor(
    private val needRecordSuccessLog: Boolean, private val apiManager: ApiManager, private val continuation: Continuation<ApiResult<ProductPropertiesResult?>?>,
    private val path: String, private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<ProductPropertiesResult?>?> {
    override fun onResponse(response: ApiResult<ProductPropertiesResult?>?) {
        // When needRecordSuccessLog is true, a ProductPropertyDelayTask holding the response and
        // request details goes to setDelayTask, so even successful results reach the error log.
        if (needRecordSuccessLog) {
            apiManager.setDelayTask(
                ProductPropertyDelayTask(
                    response,
                    apiManager,
                    path,
                    queries,
                    headers,
                    url,
                    logOriginPath
                )
            )
        }
        // Resumption happens whether or not logging was scheduled, and after it, so the task is
        // registered before the caller continues.
        continuation.resumeWith(Result.success(response))
    }
}
