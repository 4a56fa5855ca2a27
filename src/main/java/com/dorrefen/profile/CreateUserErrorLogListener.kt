/*
 * Sends the parsed error body of a failed user-creation POST to ApiManager.recordApiErrorLog with
 * method code 1 and the request details. It only logs and never resumes any coroutine.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class CreateUserErrorLogListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String?,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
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
