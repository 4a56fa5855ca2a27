/*
 * Turns a Volley failure of the upgrade-plan request into a value for the waiting coroutine.
 * ApiManager.processError receives the VolleyError, 0, the request details and a null body, and
 * its result resumes the continuation.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetUpgradePlanListErrorListener(
    private val continuation: Continuation<Any?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        val result = manager.processError(
            0, e, path, queries, headers, null, url, logOriginPath
        )
        // Resumes normally, so the caller receives the processed error as a value and nothing is
        // thrown.
        continuation.resume(result)
    }
}
