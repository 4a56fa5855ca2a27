/*
 * Fetches one page of blog articles that match a keyword and reshapes the repository's result for
 * callers. doWork passes the Params fields in order to getArticleByKeyword. A non-empty list is
 * returned as Success, while an empty list or a repository failure both become InvalidDataError
 * failures.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogSearchKeywordArticle @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetBlogSearchKeywordArticle.Params, Result<List<BlogArticle>>>() {
    data class Params(val keyword: String, val umberOfArticles: Int, val pageNo: Int)

    override suspend fun doWork(params: Params): Result<List<BlogArticle>> {
        return when (
            val response = repository.getArticleByKeyword(
                params.keyword,
                params.umberOfArticles,
                params.pageNo
            )
        ) {
            is Result.Success -> {
                if (response.data.isNotEmpty()) {
                    Result.Success(response.data)
                } else {
                    // An empty page counts as a failure, so a caller paging past the last result
                    // gets Failure rather than an empty Success.
                    Result.Failure(
                        Error.InvalidDataError("Massages content is null.")
                    )
                }
            }
            is Result.Failure -> {
                // The repository's own error is dropped and replaced by a fixed message.
                Result.Failure(
                    Error.InvalidDataError("There has been an error fetching massages content.")
                )
            }
        }
    }
}
