package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Holds the request details and passes them to processError with a fixed first argument of 1.
 */
class UsageLogErrorListener(
    private val continuation: Continuation<ApiResult<PostUsageLogResult>?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * Resumes the suspended caller with whatever processError returns for this failure. Because a
     * continuation can be resumed only once, each listener instance must fire at most once.
     */
    override fun onErrorResponse(error: VolleyError) {
        continuation.resume(
            apiManager.processError(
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
