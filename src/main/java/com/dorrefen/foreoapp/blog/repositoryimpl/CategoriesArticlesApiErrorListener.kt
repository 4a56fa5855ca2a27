/*
 * Volley listener that receives a DupalApiError and forwards it to ApiManager's API error log,
 * along with the request path, queries, headers, URL and origin path fixed at construction.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

private class CategoriesArticlesApiErrorListener<T> (
    private val apiManager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val requestUrl:String,
    private val logOriginPath: String
)
    : Response.Listener<DupalApiError>{
    override fun onResponse(apiError: DupalApiError?) {
        // No status code or VolleyError exists on this path, so 0 and nulls fill those slots.
        apiManager.recordApiErrorLog(
            0,
            null,
            null,
            path,
            queries,
            headers,
            null,
            apiError,
            requestUrl,
            logOriginPath
        )
    }

}
