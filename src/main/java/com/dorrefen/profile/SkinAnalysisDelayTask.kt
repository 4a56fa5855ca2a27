/*
 * Function object that, when invoked, logs an ApiResult through ApiManager.recordApiErrorLog. The
 * result is serialized to JSON with GsonUtil and wrapped as the third argument of a new
 * DupalApiError, with the stored path, queries, headers and url. Because it takes ApiResult<*>, it
 * accepts any payload type.
 */
package com.dorrefen.profile

import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class SkinAnalysisDelayTask(
    private val result: ApiResult<*>,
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
