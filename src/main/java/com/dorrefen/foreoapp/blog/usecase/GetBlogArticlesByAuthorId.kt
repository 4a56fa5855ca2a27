/*
 * Fetches one page of an author's blog articles through BlogRepository. doWork forwards Params by
 * name and rewraps a success unchanged. Any failure becomes a fixed InvalidDataError, so the
 * repository's own error never reaches callers.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogArticlesByAuthorId @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetBlogArticlesByAuthorId.Params, Result<ArticleByIdNewApiEntityItem>>() {


    /**
     * No field has a default, so callers set every one. pageSize is sent as the repository's
     * numberOfArticles, and a null languageCode is passed on unchanged.
     */
    data class Params(
        val authorId: Int,
        val languageCode: String?,
        val pageSize: Int,
        val pageNo: Int
    )

    override suspend fun doWork(params: Params): Result<ArticleByIdNewApiEntityItem> =
        when (val result = repository.getArticleByAuthorId(
            authorId = params.authorId,
            languageCode = params.languageCode,
            numberOfArticles = params.pageSize,
            pageNo = params.pageNo
        )) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }

}
