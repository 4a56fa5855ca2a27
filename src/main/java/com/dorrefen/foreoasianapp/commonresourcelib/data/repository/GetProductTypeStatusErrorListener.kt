/*
 * Bridges a Volley failure of the product-type-status GET back into a suspended coroutine.
 * apiManager.processError turns the error into an ApiResult, and the continuation is resumed with
 * it. The caller therefore receives the failure as a result value, not as a resumed exception.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Shares its continuation type with GetProductTypeStatusSuccessListener. A continuation may be
 * resumed only once, so only one of the two should fire per request.
 */
class GetProductTypeStatusErrorListener(
    private val continuation: Continuation<ApiResult<ProductTypeStatusResult>>,
    private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String>, private val headers: Map<String, String>,
    private val url: String, private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // error!! throws before resume if Volley passes null, and in that case the continuation is
        // not resumed.
        continuation.resume(
            apiManager.processError(
                Request.Method.GET,
                error!!,
                path, queries,
                headers, null, url, logOriginPath
            )
        )
    }
}
