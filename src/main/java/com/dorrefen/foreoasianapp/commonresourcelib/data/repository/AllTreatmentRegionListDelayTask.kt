/*
 * Deferred job that AllTreatmentRegionListSuccessListener hands to ApiManager.setDelayTask. When
 * invoked, it serializes the successful ApiResult with GsonUtil and sends it through
 * recordApiErrorLog, so a success response goes into the same log as errors. The request details
 * it was built with are passed on unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class AllTreatmentRegionListDelayTask(
    private val result: ApiResult<AllTreatmentRegionListEntity>?,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: MutableMap<String, Any?>?,
    private val headers: MutableMap<String, String>?,
    private val url: String,
    private val logOriginPath: String?
) : Function0<Unit> {
    /**
     * Function0 entry point, so the task runs with no arguments whenever ApiManager calls it.
     */
    override fun invoke() {
        recordResult()
    }

    private fun recordResult() {
        // A null result still produces a DupalApiError, whose body is whatever
        // GsonUtil.toJsonString returns for null.
        val dupalApiError = DupalApiError(null, null, GsonUtil.toJsonString(result))
        apiManager.recordApiErrorLog(
            // request type of a GET call
            0,
            null,
            null,
            path,
            queries,
            headers,
            null,
            dupalApiError,
            url,
            logOriginPath
        )
    }
}
