/*
 * Receives a parsed DupalApiError and hands it to ApiManager.recordApiErrorLog, together with the
 * request's path, queries, headers, URL and log origin; it only logs and resumes no coroutine.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class AllMainCategoriesArticlesErrorLogListener<T>(private val apiManager: ApiManager, private val path: String?, private val queries: Map<String, String>?, private val headers: Map<String, String>?, private val url: String?, private val logOriginPath: String?) : Response.Listener<DupalApiError> {
    override fun onResponse(e: DupalApiError) {
        apiManager.recordApiErrorLog(0, null, null, path, queries, headers, null, e, url, logOriginPath)
    }
}
