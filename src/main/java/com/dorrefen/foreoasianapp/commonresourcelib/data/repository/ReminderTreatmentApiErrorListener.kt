/*
 * Records a DupalApiError from the reminder-treatment POST through ApiManager.recordApiErrorLog,
 * passing the stored path, queries, headers, post body, url and origin path. Unlike the GET
 * listeners, it forwards the real request body.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class ReminderTreatmentApiErrorListener<T>(
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, Any>?,
    private val headers: Map<String, String>?,
    private val postBody: Any?,
    private val url: String,
    private val logOriginPath: String?
) : Response.Listener<DupalApiError> {
    /**
     * No continuation is held, so this callback returns nothing to any waiting caller; it only
     * records.
     */
    override fun onResponse(response: DupalApiError?) {
        apiManager.recordApiErrorLog(
            // request type of a POST call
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
