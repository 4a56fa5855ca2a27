/*
 * Completes the subscription-list request for a suspended coroutine. When needRecordSuccessLog is
 * true, it first hands ApiManager.setDelayTask a GetBillingSubscriptionListDataDelayTask, so the
 * successful result is also written to the API log later.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetBillingSubscriptionListDataResponseListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<Any?>,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<BillingSubscriptionList>> {
    override fun onResponse(result: ApiResult<BillingSubscriptionList>) {
        if (needRecordSuccessLog) {
            // The task keeps its own reference to result and the request details. When the flag is
            // false, the result is only forwarded.
            manager.setDelayTask(GetBillingSubscriptionListDataDelayTask(result, manager, path, queries, headers, url, logOriginPath))
        }
        // Runs in both branches, after any scheduling.
        continuation.resume(result)
    }
}
