/*
 * Converts a Volley error on a PUT with an arbitrary body into a resumed coroutine. The PUT
 * method, the error and the stored request details go to ApiManager.processError, whose ApiResult
 * the waiting caller then receives.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.PUT
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPutErrorListener(
    private val continuation: Continuation<ApiResult<*>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val body: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * body may be null and is passed as stored; resuming with a value keeps the failure from being
     * thrown at the suspension point.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                PUT,
                e,
                path,
                queries,
                headers,
                body,
                url,
                logOriginPath
            )
        )
    }
}
