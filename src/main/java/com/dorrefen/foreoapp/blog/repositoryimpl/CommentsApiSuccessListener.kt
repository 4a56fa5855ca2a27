/*
 * Volley success listener for a comments request that resumes the waiting coroutine with the
 * parsed ApiResult and, when needRecordSuccessLog is set, also schedules a log entry for that
 * result.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CommentsApiSuccessListener(
    private val needRecordSuccessLog: Boolean,
    private val manager: ApiManager,
    private val continuation: Continuation<ApiResult<ArticleCommentsApiEntityItem>>,
    private val path: String,
    private val queries: MutableMap<String, String>,
    private val headers: MutableMap<String, String>,
    private val url: String,
    private val logOriginPath: String
) : Response.Listener<ApiResult<ArticleCommentsApiEntityItem>> {
    override fun onResponse(result: ApiResult<ArticleCommentsApiEntityItem>) {
        // When the flag is false, nothing is logged and the listener goes straight to resuming.
        if (needRecordSuccessLog) {
            // The successful response is recorded later through the manager's delayed task
            manager.setDelayTask {
                // The result is serialized to JSON with GsonUtil and carried as the third argument
                // of a DupalApiError, so a successful response travels through the error-log call
                // with the same path, queries, headers and url.
                manager.recordApiErrorLog(
                    0,
                    null,
                    null,
                    path,
                    queries,
                    headers,
                    null,
                    DupalApiError(null, null, GsonUtil.toJsonString(result)),
                    url,
                    logOriginPath
                )
            }
        }
        // Resuming happens immediately regardless of the flag, so the caller never waits on the
        // delayed log task.
        continuation.resume(result)
    }
}
