/*
 * Converts a failed Volley request into a coroutine result: the request details stored at
 * construction, including the post body, are passed with the VolleyError to
 * ApiManager.processError.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpgradePlanPostErrorListener(
    private val continuation: Continuation<ApiResult<SubscriptionActionResult>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // Resuming with the ApiResult from processError, rather than with an exception, means the
        // suspended caller always gets a value back on this error path.
        continuation.resume(
            manager.processError(
                1,
                error,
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
