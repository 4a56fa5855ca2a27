/*
 * Forwards the parsed error body of a failed password-change PATCH to ApiManager.recordApiErrorLog
 * with method code 7 and the request details. It has no continuation, so it only records the error
 * and does not affect the result the caller receives.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.resources.ChangePasswordRequestResource
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class ChangePasswordErrorLogListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val patchBody: ChangePasswordRequestResource?,
    private val url: String?,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError?) {
        manager.recordApiErrorLog(
            7,
            null,
            null,
            path,
            queries,
            headers,
            patchBody,
            response,
            url,
            logOriginPath
        )
    }
}
