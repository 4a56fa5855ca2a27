/*
 * Error listener for the device-refresh request. ApiManager.processError converts each
 * VolleyError, together with the request details, into an ApiResult, and the waiting coroutine
 * resumes with that result.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DevicesResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RefreshDevicesErrorListener(
    private val continuation: Continuation<ApiResult<out DevicesResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // This resume competes with the response listener's resume, and a Continuation accepts
        // only one.
        continuation.resume(
            manager.processError(0, error, path, queries, headers, null, url, logOriginPath)
        )
    }
}
