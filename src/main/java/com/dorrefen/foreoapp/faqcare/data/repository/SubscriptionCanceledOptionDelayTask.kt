/*
 * Deferred job that writes a successful cancellation options response into the API error log.
 * SubscriptionCanceledOptionSuccessListener creates it and hands it to ApiManager.setDelayTask.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOptionResponse
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class SubscriptionCanceledOptionDelayTask(
    private val result: ApiResult<SubscriptionCanceledOptionResponse?>?,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String?>,
    private val url: String,
    private val logOriginPath: String?
) : () -> Unit {

    override fun invoke() {
        // The result, null included, is converted to JSON by GsonUtil and wrapped as the third
        // field of a DupalApiError, so it fits the error parameter recordApiErrorLog expects.
        apiManager.recordApiErrorLog(
            0, null, null,
            path, queries, headers, null,
            DupalApiError(null, null, GsonUtil.toJsonString(result)), url, logOriginPath
        )
    }
}
