/*
 * Turns a Volley error from the user data GET into the awaited result. ApiManager.processError
 * builds a failure from the error and the captured request details, with a null body, and the
 * continuation is resumed with it.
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

internal class UserDataErrorListener(
    private val continuation: Continuation<ApiResult<UserResource?>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // If Volley passes a null error, error!! throws NullPointerException, and the continuation
        // is never resumed.
        val failure = manager.processError(
            Request.Method.GET,
            error!!,
            path,
            queries,
            headers,
            null,
            url,
            logOriginPath
        )

        // The continuation accepts only one resume. A second resume throws IllegalStateException.
        continuation.resume(failure)
    }
}
