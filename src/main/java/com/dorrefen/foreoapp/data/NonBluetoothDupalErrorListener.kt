/*
 * Receives a DupalApiError from a Volley response and passes it, along with the PATCH request's
 * path, queries, headers, body, URL and log origin captured at construction, to
 * ApiManager.recordApiErrorLog.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class NonBluetoothDupalErrorListener constructor(
    private val manager: ApiManager,
    private val path: String,
    private val queries: MutableMap<String, String>?,
    private val headers: MutableMap<String, String>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
): Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError) {
        // The method is always PATCH here. The two nulls fill arguments this listener has no
        // values for. It never resumes a coroutine, so it only logs.
        manager.recordApiErrorLog(Request.Method.PATCH, null, null, path, queries, headers, patchBody, error, url, logOriginPath)
    }
}
