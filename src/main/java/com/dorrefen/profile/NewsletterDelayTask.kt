/*
 * Function object that NewsletterSuccessListener hands to ApiManager.setDelayTask to log a
 * received newsletter result. When invoked, it serializes the ApiResult to JSON with GsonUtil and
 * records it through recordApiErrorLog as the third argument of a new DupalApiError, alongside the
 * stored path, queries, headers and url.
 */
package com.dorrefen.profile

import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class NewsletterDelayTask(
    private val result: ApiResult<UserResource?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any?>?,
    private val headers: Map<String, Any?>,
    private val url: String,
    private val logOriginPath: String,
) : () -> Unit {

    override fun invoke() {
        logError()
    }

    private fun logError() {
        val jsonString = GsonUtil.toJsonString(result)

        // Passes 0 where the listeners pass a Volley method constant, and a null request body.
        apiManager.recordApiErrorLog(
            0,
            null,
            null,
            path,
            queries,
            headers,
            null,
            DupalApiError(null, null, jsonString),
            url,
            logOriginPath
        )
    }

}
