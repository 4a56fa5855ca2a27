/*
 * Completes a skin analysis GET. Every reply resumes the waiting coroutine. When
 * needRecordSuccessLog is true, the listener first hands ApiManager.setDelayTask a
 * SkinAnalysisDelayedLog built from the same reply and request details.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.SkinAnalysisResource
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SkinAnalysisSuccessListener(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<SkinAnalysisResource?>>,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String,
) : Response.Listener<ApiResult<SkinAnalysisResource>> {
    override fun onResponse(response: ApiResult<SkinAnalysisResource>) {
        if (needRecordSuccessLog) {
            // The task is only scheduled here, and setDelayTask decides when it runs. Scheduling
            // happens before resume, so the task already exists when the caller continues.
            manager.setDelayTask(
                SkinAnalysisDelayedLog(
                    result = response,
                    manager = manager,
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
