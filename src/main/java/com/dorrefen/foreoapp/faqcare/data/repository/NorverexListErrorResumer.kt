/*
 * Bridges a Volley error callback into a suspended coroutine. The VolleyError is handed to
 * ApiManager.processError with the stored request details, and whatever that returns becomes the
 * coroutine's result.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation

/**
 * A Volley Response.ErrorListener that resumes a Kotlin coroutine with the processed error.
 */
class NorverexListErrorResumer(
    private val continuation: Continuation<Any>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val processedError = apiManager.processError(
            method = 1,
            error = error,
            path = path,
            queries = queries,
            headers = headers,
            postBody = postBody,
            url = url,
            logOriginPath = logOriginPath
        )
        // Resumed as success, not as an exception, so the suspended caller gets the processed
        // error as a plain value and must check its type itself; continuations are meant to be
        // resumed only once.
        continuation.resumeWith(Result.success(processedError))
    }
}
