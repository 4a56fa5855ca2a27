/*
 * Maps a failed Volley POST request onto the outcome of a suspended coroutine.
 * ApiManager.processError takes the VolleyError plus each captured request detail and returns the
 * ApiResult that resumes cont. It shares its continuation with the success listener, and Volley
 * invokes just one of them for a request.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.CreatePurchaseEntity
import com.dorrefen.network.ApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CreatePurchaseErrorListener(
    private val cont: Continuation<ApiResult<CreatePurchaseEntity>?>,
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>,
    private val headers: Map<String, String>,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The caller receives exactly what processError yields, null included. The method code
        // handed over must match the request that was sent.
        cont.resume(
            apiManager.processError(
                1, // Request.Method.POST
                error,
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
