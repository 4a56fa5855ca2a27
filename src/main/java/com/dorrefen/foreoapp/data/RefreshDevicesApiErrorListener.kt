/*
 * Receives the DupalApiError that a device-refresh request passes to its API-error listener and
 * hands it, with path, queries, headers, URL and log origin, to ApiManager.recordApiErrorLog.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class RefreshDevicesApiErrorListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        manager.recordApiErrorLog(0, null, null, path, queries, headers, null, response, url, logOriginPath)
    }
}
