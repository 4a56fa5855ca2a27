/*
 * Routes a Volley error for a PUT built from a string parameter map to its suspended caller.
 * ApiManager.processError receives PUT, the error and the captured request data, and its ApiResult
 * resumes the coroutine.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.PUT
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * putParams takes the body slot in the processError call; its values are non-null, unlike those of
 * headers, and queries may itself be null.
 */
class ApiManagerPutParamsErrorListener(
    private val continuation: Continuation<ApiResult<*>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val putParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * A plain resume delivers the failure as an ApiResult value; the caller does not need to catch
     * an exception.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                PUT,
                e,
                path,
                queries,
                headers,
                putParams,
                url,
                logOriginPath
            )
        )
    }
}
