/*
 * Turns a Volley error for a POST carrying an arbitrary body into a resumed coroutine. The POST
 * method, the error and every stored request detail go to ApiManager.processError, whose ApiResult
 * is handed to the waiting caller.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApiManagerPostErrorListener(
    private val continuation: Continuation<ApiResult<*>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * postBody is passed exactly as stored, null included; a plain resume means the failure
     * arrives as a value, not an exception.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                POST,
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
