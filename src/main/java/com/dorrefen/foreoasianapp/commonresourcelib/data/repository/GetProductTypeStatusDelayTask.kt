/*
 * Wraps a successful product-type-status ApiResult and its request details as a no-argument
 * function, so the success log can be written later. GetProductTypeStatusSuccessListener hands an
 * instance to apiManager.setDelayTask, and invoking it calls recordApiSuccessLog for a GET.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.network.ApiManager

/**
 * Implements () -> Unit so it can be passed as a plain callback. Every field is fixed at
 * construction, so the log shows the values from when the response arrived.
 */
internal class GetProductTypeStatusDelayTask(
    private val result: ApiResult<ProductTypeStatusResult>,
    private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val url: String, private val logOriginPath: String
) : () -> Unit {
    // Records the successful response when the delayed task runs
    override fun invoke() {
        // No request body is logged because the call is a GET.
        apiManager.recordApiSuccessLog(
            Request.Method.GET,
            result,
            path,
            queries,
            headers,
            null,
            url,
            logOriginPath
        )
    }
}
