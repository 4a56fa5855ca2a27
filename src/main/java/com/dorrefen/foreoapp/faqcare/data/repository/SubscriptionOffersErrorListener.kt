/*
 * Bridges a failed Volley request back into a suspended coroutine: when the request errors, the
 * ApiResult from the ApiManager's processError, built from this request's path, queries, headers,
 * body, URL and log origin path, is handed to the waiting continuation.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.resume

internal class SubscriptionOffersErrorListener<T>(
    private val continuation: kotlin.coroutines.Continuation<ApiResult<T>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * Runs when the request fails, and a continuation may be resumed only once.
     */
    override fun onErrorResponse(error: VolleyError) {
        continuation.resume(
            manager.processError(
                // request method: POST
                1,
                error,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath,
            )
        )
    }
}
