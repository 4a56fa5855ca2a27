/*
 * Requests one page of comments for an article and returns the repository's data unchanged on
 * success. Unlike the other blog use cases here, it makes no emptiness check. Only a repository
 * failure is rewritten, into an InvalidDataError with a fixed message.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetCommentsApiByArticleIds @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetCommentsApiByArticleIds.Params, Result<ArticleCommentsApiEntityItem>>() {
    /**
     * With the defaults, a call that gives only articleId and pageNo sends parentId 0 and pageSize
     * 20 to getCommentsApi.
     */
    data class Params(
        val articleId: Int,
        val parentId: Int = 0,
        val pageNo: Int,
        val pageSize: Int = 20
    )

    override suspend fun doWork(params: Params): Result<ArticleCommentsApiEntityItem> {
        return when (
            val response = repository.getCommentsApi(
                params.articleId,
                params.parentId,
                params.pageNo,
                params.pageSize
            )
        ) {
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Failure -> {
                Result.Failure(
                    Error.InvalidDataError("There has been an error fetching massages content.")
                )
            }
        }
    }
}
