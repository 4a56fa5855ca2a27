/*
 * Turns a Volley error from a PATCH request into an ApiResult through ApiManager.processError. It
 * then resumes the waiting coroutine with that result, so the suspended caller gets a failure back
 * as a returned value rather than as a thrown exception.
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

class NonBluetoothErrorListener constructor(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: MutableMap<String, String>?,
    private val headers: MutableMap<String, String>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
): Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The request details passed in at construction go to processError along with the error,
        // so it can build its result and any log entry from the same data.
        val apiResult = manager.processError(Request.Method.PATCH, error, path, queries, headers, patchBody, url, logOriginPath)
        // A Continuation can be resumed only once; a second resume throws IllegalStateException.
        continuation.resume(apiResult as ApiResult<DeviceDataResource>)
    }
}
