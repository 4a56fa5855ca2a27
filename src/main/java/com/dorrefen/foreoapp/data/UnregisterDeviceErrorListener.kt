/*
 * Error listener for the unregister call. It turns a VolleyError into an ApiResult through
 * ApiManager.processError, passing the PATCH method and the same path, queries, headers, body, URL
 * and log template as the request. It then resumes the suspended caller with that result, so it
 * must run at most once.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DeviceDataResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnregisterDeviceErrorListener(
    private val continuation: Continuation<ApiResult<out DeviceDataResource?>>,
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, String?>?,
    private val headers: MutableMap<String, String>?,
    private val patchBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) {
        continuation.resume(
            manager.processError(Request.Method.PATCH, volleyError, path, queries, headers, patchBody, url, logOriginPath)
        )
    }
}
