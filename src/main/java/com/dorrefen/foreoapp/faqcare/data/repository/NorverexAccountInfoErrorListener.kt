/*
 * Turns a Volley transport failure for the account info request into the suspended caller's
 * resumed value. That value is whatever ApiManager.processError returns for the error and the
 * request context.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NorverexAccountInfoErrorListener(
    private val continuation: Continuation<Any?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String?>,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError?) {
        // There is no post body, so null fills that slot, and a null error throws at e!!.
        continuation.resume(
            apiManager.processError(0, e!!, path, queries, headers, null, url, logOriginPath)
        )
    }
}
