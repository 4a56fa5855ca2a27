/*
 * Receives a DupalApiError from a response and passes it, with the request details captured at
 * construction, to ApiManager.recordApiErrorLog.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UpdateShippingAddressPatchErrorLogListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val patchBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError) {
        // Whatever recordApiErrorLog returns is dropped and no continuation is touched, so this
        // listener only records the error; the two nulls fill slots this listener has no values
        // for.
        manager.recordApiErrorLog(
            7,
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
