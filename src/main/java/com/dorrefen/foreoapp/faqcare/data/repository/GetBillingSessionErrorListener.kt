/*
 * Converts a VolleyError into a result for the suspended billing-session call.
 * ApiManager.processError gets the error plus the stored request details, and the continuation is
 * resumed with its return value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetBillingSessionErrorListener(
    private val continuation: Continuation<Any?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // Resumes normally instead of throwing, so the caller receives the processed error as a
        // value.
        continuation.resume(manager.processError(1, e, path, queries, headers, postBody, url, logOriginPath))
    }
}
