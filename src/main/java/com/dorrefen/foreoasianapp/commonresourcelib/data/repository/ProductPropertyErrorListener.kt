/*
 * Converts a transport-level Volley failure of the product-property GET into an ApiResult and
 * resumes the waiting coroutine with it. processError receives the method, path, queries, headers
 * and URL kept from the request.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation

class ProductPropertyErrorListener internal constructor(
    private val continuation: Continuation<ApiResult<ProductPropertiesResult?>?>, private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val url: String, private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // Resuming with Result.success means the caller gets the converted failure as a value, not
        // as a thrown exception. The body argument below is null because this GET sends none.
        continuation.resumeWith(
            Result.success(
                apiManager.processError(
                    Request.Method.GET,
                    error,
                    path,
                    queries,
                    headers,
                    null,
                    url,
                    logOriginPath
                )
            )
        )
    }
}
