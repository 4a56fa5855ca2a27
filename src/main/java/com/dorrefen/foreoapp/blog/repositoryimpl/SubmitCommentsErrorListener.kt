/*
 * Turns a Volley error callback for a comment submission into the resumption of a suspended
 * coroutine. The error goes to the ApiManager's processError as a method-1 request, along with the
 * request details held in the fields. The resulting ApiResult then resumes the continuation.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SubmitCommentsErrorListener(
    private val continuation: Continuation<ApiResult<APiSubmitResponse>>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    /**
     * This must run at most once per continuation, because resuming a continuation a second time
     * throws.
     */
    override fun onErrorResponse(e: VolleyError) {
        continuation.resume(
            manager.processError(
                1,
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
