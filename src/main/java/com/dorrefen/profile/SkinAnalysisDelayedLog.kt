/*
 * A deferred log entry for a skin analysis reply. When invoked, it serializes the stored ApiResult
 * with GsonUtil, wraps the JSON in a DupalApiError and records it through recordApiErrorLog as a
 * GET with no body.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class SkinAnalysisDelayedLog(
    private val result: ApiResult<*>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String,
) : (() -> Unit) {
    override fun invoke() {
        // Serialization runs when the task is invoked, not when it is created, so the JSON
        // reflects the result object's state at that later moment.
        val resultMessage = GsonUtil.toJsonString(result)
        val error = DupalApiError(
            null,
            null,
            resultMessage
        )
        manager.recordApiErrorLog(
            Request.Method.GET,
            null,
            null,
            path,
            queries,
            headers,
            null,
            error,
            url,
            logOriginPath
        )
    }
}
