/*
 * Turns a Volley failure of a POST request into an ApiResult through ApiManager.processError and
 * resumes a suspended coroutine with it, so the waiting caller gets the failure as a value.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.DeviceDataResource
import com.dorrefen.network.ApiManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegisterNonBluetoothDeviceErrorListener(
    private val continuation: Continuation<ApiResult<DeviceDataResource>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String) :
    Response.ErrorListener {

    /**
     * Method code 1 matches Volley's POST, and the stored path, headers, body, url and log path
     * are passed on unchanged, so the error record describes the request that failed.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                1,
                e,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath))
    }
}
