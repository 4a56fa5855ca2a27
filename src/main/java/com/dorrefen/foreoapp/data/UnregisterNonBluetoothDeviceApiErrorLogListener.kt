/*
 * Volley listener that passes a DupalApiError to ApiManager.recordApiErrorLog, along with the
 * PATCH method and the stored path, queries, headers, body, URL and log template. Without a
 * continuation, it cannot complete any suspended call.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UnregisterNonBluetoothDeviceApiErrorLogListener(
    private val manager: ApiManager,
    private val path: String?,
    private val queries: Map<String, String?>?,
    private val headers: MutableMap<String, String>?,
    private val patchBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    override fun onResponse(errorResource: DupalApiError) {
        manager.recordApiErrorLog(Request.Method.PATCH, null, null, path, queries, headers, patchBody, errorResource, url, logOriginPath)
    }
}
