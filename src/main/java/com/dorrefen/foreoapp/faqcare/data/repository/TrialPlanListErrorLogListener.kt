/*
 * Logs a trial plan list response that arrives as a DupalApiError, passing it and the stored
 * request details to the ApiManager's recordApiErrorLog.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.model.GetTrialPlanListResponseDto
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class TrialPlanListErrorLogListener(
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?,
    private val postBody: Any,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        // No continuation is held here, so this listener never resumes a suspended caller, and the
        // log call is its only effect.
        manager.recordApiErrorLog(
            // request method: POST
            1,
            null,
            null,
            path,
            queries,
            headers,
            postBody,
            response,
            url,
            logOriginPath,
        )
    }
}
