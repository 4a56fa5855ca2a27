/*
 * Takes the parsed error body of a failed activation POST and hands it to
 * ApiManager.recordApiErrorLog, along with the request's path, queries, headers, body and url. It
 * holds no continuation, so it only logs and never decides what the caller gets back.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.resources.ActivateUserRequestResource
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class ActivateUserErrorLogListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: ActivateUserRequestResource?,
    private val url: String?,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    /**
     * Method code 1 matches the POST used for activation, and the two nulls are passed as they
     * stand.
     */
    override fun onResponse(response: DupalApiError?) {
        manager.recordApiErrorLog(
            1,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            response,
            url,
            logOriginPath
        )
    }
}
