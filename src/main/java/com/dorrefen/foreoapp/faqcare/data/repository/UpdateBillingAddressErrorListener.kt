/*
 * Turns a failed PATCH into a value for a suspended caller. The Volley error, together with the
 * stored path, queries, headers, patch body, URL and log origin, goes to ApiManager.processError,
 * and whatever that returns resumes the waiting continuation.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateBillingAddressErrorListener(
    private val continuation: Continuation<ApiResult<SubscriptionActionResult>?>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>,
    private val headers: Map<String, Any>,
    private val patchBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * The method passed to processError must stay PATCH to match the request. Each call resumes
     * the continuation, and Kotlin throws on a second resume. The error is asserted non-null
     * before processing.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resume(
            manager.processError(
                Request.Method.PATCH,
                error!!,
                path,
                queries,
                headers,
                patchBody,
                url,
                logOriginPath
            )
        )
    }
}
