/*
 * Carries a failed password-change PATCH back into its suspended coroutine.
 * ApiManager.processError receives method code 7, the VolleyError and the original path, queries,
 * headers, body and url. Whatever ApiResult it returns is wrapped in Result.success and resumes
 * the continuation, so the caller sees the error as data.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.ChangePasswordRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.Result
import kotlin.coroutines.Continuation

internal class ChangePasswordErrorListener(
    private val continuation: Continuation<ApiResult<UserResource>?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val patchBody: ChangePasswordRequestResource?,
    private val url: String?,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * The !! requires a non-null error from Volley. logOriginPath carries whatever label the
     * caller passed, separate from the resolved path.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(
            Result.success(
                // 7 is the Volley method code for PATCH
                manager.processError(
                    7,
                    error!!,
                    path,
                    queries,
                    headers,
                    patchBody,
                    url,
                    logOriginPath
                )
            )
        )
    }
}
