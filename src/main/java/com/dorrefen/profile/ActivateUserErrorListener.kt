/*
 * Carries a failed user-activation POST back into a suspended coroutine. On a Volley error, the
 * listener passes the error and the original request details to ApiManager.processError. It then
 * resumes the continuation with the returned ApiResult wrapped in Result.success, so the caller
 * receives the failure as a value rather than an exception.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.ActivateUserRequestResource
import com.dorrefen.network.ApiManager
import kotlin.Result
import kotlin.coroutines.Continuation

internal class ActivateUserErrorListener(
    private val continuation: Continuation<ApiResult<Void>?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: ActivateUserRequestResource?,
    private val url: String?,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * Volley must deliver a non-null error, because the !! throws NullPointerException before the
     * continuation can be resumed.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(
            Result.success(
                // 1 is the Volley method code for POST
                manager.processError(
                    1,
                    error!!,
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
