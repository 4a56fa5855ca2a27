/*
 * Converts a transport-level Volley failure of the mask-info POST into an ApiResult and hands it
 * back to the suspended fetch coroutine. The API manager's processError builds that result from
 * the error and the request details kept here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation

class MaskInfoImageErrorListener internal constructor(
    private val continuation: Continuation<ApiResult<MaskInfoImageResponse?>?>, private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String?>?, private val headers: Map<String, String?>?, private val postBody: Any?,
    private val url: String, private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The failure is passed as a successful resumption, so the awaiting code gets an ApiResult
        // value instead of an exception and branches on it like any other response.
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
