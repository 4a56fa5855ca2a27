/*
 * Fetches a page of articles similar to a caller-given list of article IDs, leaving out a second
 * list of IDs. The repository result is folded into this use case's own Result: a non-empty list
 * passes through unchanged, while an empty list or any repository failure becomes an
 * InvalidDataError failure.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetSimilarArticlesUseCase @Inject constructor(val repository: BlogRepository) :
    BlogSuspendUseCase<GetSimilarArticlesUseCase.Params, Result<List<SimilarBlogArticle>>>() {

    override suspend fun doWork(params: Params): Result<List<SimilarBlogArticle>> {
        return when (val data = repository.getSimilarArticle(
            articleIds = params.articleIds,
            nonArticleId = params.nonArticleId,
            pageNo = params.pageNo
        )) {
            is Result.Success -> {
                // An empty success is turned into a failure, so callers never receive Success with
                // no articles to show.
                if (data.data.isNotEmpty()) {
                    Result.Success(data.data)
                } else {
                    Result.Failure(Error.InvalidDataError("Massages content is null."))
                }
            }
            is Result.Failure -> {
                Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
            }
        }
    }

    data class Params(
        val articleIds: List<Int>,
        val nonArticleId: List<Int>,
        val pageNo: Int
    )
}
