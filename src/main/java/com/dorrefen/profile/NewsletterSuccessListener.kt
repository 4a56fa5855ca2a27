/*
 * Volley success listener for a newsletter GET request that resumes the waiting coroutine with the
 * parsed ApiResult. When built with needRecordSuccessLog true, it first gives ApiManager a
 * NewsletterDelayTask. That task carries the response and request details so the response can be
 * logged when ApiManager runs it.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewsletterSuccessListener(
    private val needRecordSuccessLog: Boolean,
    private val apiManager: ApiManager,
    private val continuation: Continuation<ApiResult<UserResource?>>,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<ApiResult<UserResource>> {

    override fun onResponse(response: ApiResult<UserResource>) {
        // The task is registered before resuming, so it is already in place when the caller
        // continues.
        if (needRecordSuccessLog) {
            apiManager.setDelayTask(
                NewsletterDelayTask(
                    result = response,
                    apiManager = apiManager,
                    path = path,
                    queries = queries,
                    headers = headers,
                    url = url,
                    logOriginPath = logOriginPath
                )
            )
        }

        continuation.resume(response)
    }

}
