/*
 * Turns a Volley failure of the target-version POST into an ApiResult via apiManager.processError
 * and resumes the suspended caller with it. It matches the product-type-status error listener
 * except for three things: the POST method, the result type, and the postBody forwarded to
 * processError.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetTargetVersionByAppNewBean
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetTargetVersionByAppNewErrorListener(
    private val continuation: Continuation<ApiResult<GetTargetVersionByAppNewBean>>,
    private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>, private val postBody: Any?, private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // error!! throws before resume if Volley passes null. Otherwise the continuation is
        // resumed once with the processed result.
        continuation.resume(
            apiManager.processError(
                Request.Method.POST,
                error!!,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath
            )
        )
    }
}
