/*
 * Routes a Volley error for a POST built from a string parameter map into a suspended coroutine.
 * ApiManager.processError receives the method, the error and the captured request details, and its
 * ApiResult resumes the caller.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * postParams holds non-null string values and takes the body slot in the processError call;
 * queries may be null as a whole.
 */
class ApiManagerPostListErrorListener(
    private val continuation: Continuation<ApiResult<*>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * The coroutine is resumed with a value, never with an exception, so the caller inspects the
     * ApiResult to tell failure from success.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                POST,
                e,
                path,
                queries,
                headers,
                postParams,
                url,
                logOriginPath
            )
        )
    }
}
