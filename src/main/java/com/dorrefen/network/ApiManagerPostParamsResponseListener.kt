/*
 * Records a DupalApiError received as a Volley response through ApiManager.recordApiErrorLog,
 * together with POST, the parameter map, the query and header maps, the url and logOriginPath. No
 * coroutine is resumed here.
 */
package com.dorrefen.network

import com.android.volley.Request.Method.POST
import com.android.volley.Response
import com.dorrefen.network.response.DupalApiError

class ApiManagerPostParamsResponseListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String?>,
    private val postParams: Map<String, String>,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * Both arguments following POST are always passed as null; everything else comes from the
     * fields set at construction.
     */
    override fun onResponse(apiError: DupalApiError) {
        manager.recordApiErrorLog(
            POST,
            null,
            null,
            path,
            queries,
            headers,
            postParams,
            apiError,
            url,
            logOriginPath
        )
    }
}
