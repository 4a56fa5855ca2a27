/*
 * Volley error listener for the newsletter PATCH, which passes the VolleyError and the stored
 * request details to ApiManager.processError and resumes the waiting coroutine with the ApiResult
 * it returns.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateNewsletterPatchErrorListener(
    private val continuation: Continuation<ApiResult<UserResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The details are forwarded unchanged, so error handling sees the same path, queries,
        // headers, body and URL that the request used.
        continuation.resume(
            manager.processError(
                Request.Method.PATCH,
                error,
                path,
                queries,
                headers,
                patchBody,
                url,
                logOriginPath
            )
        )
    }
}
