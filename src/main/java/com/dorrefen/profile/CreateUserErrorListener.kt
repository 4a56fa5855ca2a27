/*
 * Carries a failed user-creation POST back into its suspended coroutine by resuming it with
 * ApiManager.processError's result for method code 1. Unlike the other error listeners, the body
 * is typed Any?, so any request object can be passed on to processError unchanged.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.Result
import kotlin.coroutines.Continuation

internal class CreateUserErrorListener(
    private val continuation: Continuation<ApiResult<UserResource>?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * The !! throws if Volley supplies a null error, and in that case the continuation is never
     * resumed.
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
