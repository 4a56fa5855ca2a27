/*
 * Volley success callback for the treatment-region list request. It resumes the suspended
 * coroutine with the parsed ApiResult. When needRecordSuccessLog is set, it first queues an
 * AllTreatmentRegionListDelayTask on ApiManager so the response can be recorded later with the
 * same request details.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AllTreatmentRegionListSuccessListener<T>(
    private val needRecordSuccessLog: Boolean,
    private val apiManager: ApiManager,
    private val continuation: Continuation<ApiResult<AllTreatmentRegionListEntity>?>,
    private val path: String,
    private val queries: MutableMap<String, Any?>?,
    private val headers: MutableMap<String, String>?,
    private val url: String,
    private val logOriginPath: String?
) :
    Response.Listener<ApiResult<AllTreatmentRegionListEntity>> {
    override fun onResponse(result: ApiResult<AllTreatmentRegionListEntity>?) {
        // Building the task captures the result and request details now; ApiManager.setDelayTask
        // decides when the task runs.
        if (needRecordSuccessLog) {
            apiManager.setDelayTask(
                AllTreatmentRegionListDelayTask(
                    result,
                    apiManager,
                    path,
                    queries,
                    headers,
                    url,
                    logOriginPath
                )
            )
        }

        // A null result is passed on as is.
        continuation.resume(result)
    }
}
