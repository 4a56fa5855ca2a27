/*
 * Bridges a Volley transport failure for the plan list request back into a suspended coroutine.
 * The coroutine resumes with whatever ApiManager.processError builds from the error and the
 * captured request context, including the post body.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PlanListErrorListener(
    private val continuation: Continuation<Any?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String?>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError?) {
        // e!! throws NullPointerException when Volley hands over a null error.
        continuation.resume(
            apiManager.processError(1, e!!, path, queries, headers, postBody, url, logOriginPath)
        )
    }
}
