/*
 * A callable task that records a successful API result through the API manager's error log.
 * Invoking it serialises the result to JSON as the detail of a DupalApiError and passes it, with
 * the stored GET request details, to recordApiErrorLog.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

class DefaultBlogRepositoryGetArticleByAuthorIdSuccessLogTask(
    private val result: ApiResult<*>,
    private val manager: ApiManager,
    private val path: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>,
    private val url: String,
    private val logOriginPath: String
) : () -> Unit {
    override fun invoke() {
        // Status and title stay null, and only the detail carries the JSON result.
        val processedException = DupalApiError(status = null, title = null, detail = GsonUtil.toJsonString(result))
        manager.recordApiErrorLog(
            method = Request.Method.GET,
            volleyError = null,
            error = null,
            path = path,
            queries = queries,
            headers = headers,
            postBody = null,
            dupalApiError = processedException,
            url = url,
            logOriginPath = logOriginPath
        )
    }
}
