/*
 * Volley listener that takes a DupalApiError and passes it to ApiManager.recordApiErrorLog, along
 * with the POST method and the request's path, queries, headers, body and URL. It holds no
 * continuation, so it never finishes the pending registration call.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class RegisterNonBluetoothDeviceApiErrorLogListener(
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, String?>?,
    private val headers: MutableMap<String, String>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(errorResource: DupalApiError) {
        manager.recordApiErrorLog(Request.Method.POST, null, null, path, queries, headers, postBody, errorResource, url, logOriginPath)
    }
}
