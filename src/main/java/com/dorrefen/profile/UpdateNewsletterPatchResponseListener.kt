/*
 * Receives a DupalApiError for the newsletter PATCH and records it through
 * ApiManager.recordApiErrorLog together with the stored request details. It never resumes the
 * coroutine, so it cannot end the suspended call by itself.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class UpdateNewsletterPatchResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {

    override fun onResponse(error: DupalApiError) {
        manager.recordApiErrorLog(
            Request.Method.PATCH,
            null,
            null,
            path,
            queries,
            headers,
            patchBody,
            error,
            url,
            logOriginPath
        )
    }
}
