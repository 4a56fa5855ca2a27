/*
 * Handles a successful cancellation options response from Volley. When needRecordSuccessLog is
 * true, it queues a SubscriptionCanceledOptionDelayTask with the same result object, and it then
 * resumes the waiting coroutine with that result.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOptionResponse
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SubscriptionCanceledOptionSuccessListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val apiManager: ApiManager,
    private val continuation: Continuation<Any?>,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String?>,
    private val url: String,
    private val logOriginPath: String?,
) : Response.Listener<ApiResult<SubscriptionCanceledOptionResponse?>?> {

    override fun onResponse(result: ApiResult<SubscriptionCanceledOptionResponse?>?) {
        // Also write the successful response to the API log via a delayed task
        if (needRecordSuccessLog) {
            // Only the task is queued here, and ApiManager controls when it runs, so the log entry
            // may be written after the caller continues.
            apiManager.setDelayTask(
                SubscriptionCanceledOptionDelayTask(
                    result, apiManager, path, queries, headers, url, logOriginPath
                )
            )
        }
        // Resuming happens on both branches, so the logging flag never alters the value the caller
        // gets.
        continuation.resume(result)
    }
}
