/*
 * Logs a finished request's result through ApiManager's error log when invoked, not when it is
 * built. Because it is a plain () -> Unit, the success listener can pass it to setDelayTask, and
 * the manager then decides when it runs. The constructor only captures the result and the
 * request's path, queries, headers, URL and log origin path.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.dorrefen.common.ApiResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

internal class ArticleBySubCategoryIdNewApiDelayTask(private val result: ApiResult<ArticleByIdNewApiEntityItem>,
                                                    private val manager: ApiManager,
                                                    private val path: String,
                                                    private val queries: Map<String,String>,
                                                    private val headers: Map<String,String>,
                                                    private val url: String,
                                                    private val logOriginPath: String,

                                                ) : () -> Unit {

    override fun invoke() {
        // Gson serializes the whole ApiResult so it can be carried as the raw-response text of a
        // DupalApiError.
        val rawResponse = GsonUtil.toJsonString(result)
        val errorLog = DupalApiError(null, null, rawResponse)
        manager.recordApiErrorLog(
            0,
            null,
            null,
            path,
            queries,
            headers,
            null,
            errorLog,
            url,
            logOriginPath
        )
    }
}
