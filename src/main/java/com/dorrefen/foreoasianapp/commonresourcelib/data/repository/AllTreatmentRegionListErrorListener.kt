/*
 * Volley error callback for the treatment-region list GET. It has ApiManager.processError turn the
 * VolleyError into an ApiResult, using the stored request details, and resumes the suspended
 * caller with that result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AllTreatmentRegionListErrorListener(
    private val continuation: Continuation<ApiResult<AllTreatmentRegionListEntity>?>,
    private val apiManager: ApiManager,
    private val path: String, private val queries: MutableMap<String, Any?>?,
    private val headers: MutableMap<String, String>?, private val url: String,
    private val logOriginPath: String
) :
    Response.ErrorListener {
    /**
     * The caller gets a failure as an ApiResult value rather than an exception. processError is
     * evaluated before resume, so its work is finished before the caller continues.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resume(
            apiManager.processError(
                // request type of a GET call
                0,
                error!!,
                path,
                queries,
                headers,
                null,
                url,
                logOriginPath
            )
        )
    }
}
