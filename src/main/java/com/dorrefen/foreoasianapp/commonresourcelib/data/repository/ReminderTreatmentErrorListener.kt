/*
 * Converts a VolleyError from the reminder-treatment POST into an
 * ApiResult<ProductTreatmentResult?> via ApiManager.processError, which also receives the post
 * body and the other request details. It then resumes the waiting coroutine with that result, so
 * failures arrive as a value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ProductTreatmentResult
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReminderTreatmentErrorListener(
    private val continuation: Continuation<ApiResult<ProductTreatmentResult?>?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.ErrorListener {
    /**
     * processError is evaluated before resume, so whatever it does with the request details is
     * done before the caller continues.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resume(
            apiManager.processError(
                // request type of a POST call
                1,
                error!!,
                path,
                queries,
                headers,
                postBody,
                url,
                logOriginPath
            )
        )
    }
}
