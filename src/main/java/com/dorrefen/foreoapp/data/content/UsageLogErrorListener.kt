/*
 * Volley listener whose response type is DupalApiError. Each error it receives is logged through
 * ApiManager.recordApiErrorLog, together with the path, queries, headers, post body, URL and
 * origin path fixed when the listener was built.
 */
package com.dorrefen.foreoapp.data.content

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class UsageLogErrorListener <T> (private val apiManager: ApiManager,
                                 private val path: String,
                                 private val queries: Map<String, *>,
                                 private val headers: Map<String, *>,
                                 private val postBody: Any?,
                                 private val url: String,
                                 private val logOriginPath: String) :
    Response.Listener<DupalApiError> {
    override fun onResponse(response: DupalApiError) {
        apiManager.recordApiErrorLog(1, null, null,
            path, queries, headers, postBody,
            response, url, logOriginPath)
    }
}
