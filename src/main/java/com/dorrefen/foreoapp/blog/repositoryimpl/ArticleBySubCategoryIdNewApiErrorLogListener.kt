/*
 * Receives a DupalApiError for the request and writes it to ApiManager's error log with the
 * request context captured at construction. It holds no continuation, so it never resumes the
 * caller or ends its suspension.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class ArticleBySubCategoryIdNewApiErrorLogListener(private val manager: ApiManager,
                                                               private val path: String,
                                                               private val queries: Map<String,String>,
                                                               private val headers: Map<String,String>,
                                                               private val url: String,
                                                               private val logOriginPath: String,
) : Response.Listener<DupalApiError> {

    override fun onResponse(dupalApiError: DupalApiError) {
        // The argument layout matches the delayed task's call, except that the DupalApiError
        // arrives ready-made instead of being built from a serialized result.
        manager.recordApiErrorLog(
            0,
            null,
            null,
            path,
            queries,
            headers,
            null,
            dupalApiError,
            url,
            logOriginPath
        )
    }
}
