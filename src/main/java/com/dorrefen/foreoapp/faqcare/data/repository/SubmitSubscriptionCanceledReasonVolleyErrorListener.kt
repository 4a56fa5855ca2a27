/*
 * Turns a Volley failure into a normal result for a suspended caller. onErrorResponse passes the
 * VolleyError and the request details captured at construction to ApiManager.processError.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SubmitSubscriptionCanceledReasonVolleyErrorListener(
    private val continuation: Continuation<Any?>,
    private val apiManager: ApiManager,
    private val path: String?,
    private val queries: Map<String, *>?,
    private val headers: Map<String, *>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String?
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        // The coroutine resumes normally with whatever processError returns, so the suspended
        // caller gets the failure as a value instead of a thrown exception.
        continuation.resume(
            apiManager.processError(
                1,
                e,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath
            )
        )
    }
}
