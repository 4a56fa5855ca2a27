/*
 * Converts a transport-level Volley failure of the recommended-product-list POST into an ApiResult
 * and gives it to the suspended caller. processError builds the result from the error plus the
 * method, path, queries, headers, body and URL kept here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation

class ProductRecommendedListErrorListener internal constructor(
    private val continuation: Continuation<ApiResult<ProductRecommendedListWithAllFunctionResult?>?>, private val apiManager: ApiManager,
    private val path: String, private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val postBody: Any?,
    private val url: String, private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The converted failure is delivered through Result.success, so the caller receives it as
        // an ApiResult value rather than an exception.
        continuation.resumeWith(
            Result.success(
                apiManager.processError(
                    Request.Method.POST,
                    error,
                    path,
                    queries,
                    headers,
                    postBody,
                    url,
                    logOriginPath
                )
            )
        )
    }
}
