/*
 * Records a DupalApiError for the target-version POST through apiManager.recordApiErrorLog. It
 * forwards the captured postBody where the GET variant passes null. Like that variant, it does not
 * resume any coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

/**
 * postBody may be null and is forwarded unchanged into the log call.
 */
class GetTargetVersionByAppNewApiErrorListener<T>(
    private val apiManager: ApiManager, private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>, private val postBody: Any?, private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(error: DupalApiError){
        apiManager.recordApiErrorLog(
            Request.Method.POST,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            error,
            url,
            logOriginPath
        )
    }
}
