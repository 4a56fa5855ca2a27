/*
 * Receives a response of type DupalApiError and forwards it, with the request details held in its
 * fields, to the ApiManager's recordApiErrorLog call.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class SubscriptionOffersResponseListener<T>(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        // No continuation is held here, so this call is the listener's only effect and it returns
        // nothing to a waiting caller.
        manager.recordApiErrorLog(
            // request method: POST
            1,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            response,
            url,
            logOriginPath,
        )
    }
}
