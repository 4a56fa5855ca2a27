/*
 * Defines a deferred job, typed as () -> Unit, that logs a successful ApiResult through the API
 * error log. invoke converts the result to a JSON string with GsonUtil, wraps it in a
 * DupalApiError and hands it to ApiManager.recordApiErrorLog with the stored request details.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class GetBillingSubscriptionListDataDelayTask(
    private val result: ApiResult<*>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : () -> Unit {
    override fun invoke() { recordError() }

    private fun recordError() {
        // Logs the successful response body through the API error log
        val e = DupalApiError(null, null, GsonUtil.toJsonString(result))
        // The same 0 and null post body are used by the subscription-list error listeners.
        manager.recordApiErrorLog(0, null, null, path, queries, headers, null, e, url, logOriginPath)
    }
}
