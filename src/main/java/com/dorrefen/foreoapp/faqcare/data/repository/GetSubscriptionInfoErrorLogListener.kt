/*
 * Hands each DupalApiError that Volley delivers to onResponse on to ApiManager.recordApiErrorLog,
 * along with the path, queries, headers, body, URL and log origin path fixed at construction.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class GetSubscriptionInfoErrorLogListener<T>(
    private val apiManager: ApiManager,
    private val path: String?,
    private val queries: Map<String, *>?,
    private val headers: Map<String, *>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {

    override fun onResponse(e: DupalApiError) {
        // Only the error changes from call to call. Every other argument comes from the
        // constructor or is a constant.
        apiManager.recordApiErrorLog(
            1,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            e,
            url,
            logOriginPath
        )
    }
}
