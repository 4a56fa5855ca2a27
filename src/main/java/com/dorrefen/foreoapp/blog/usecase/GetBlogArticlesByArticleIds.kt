/*
 * Fetches a blog article for a list of ids and an optional language code. Repository success data
 * is passed through unchanged, and any other outcome becomes a Failure with a fixed
 * InvalidDataError message.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogArticlesByArticleIds @Inject constructor(val repository: BlogRepository) :
    BlogSuspendUseCase<GetBlogArticlesByArticleIds.Params, Result<BlogArticle>>() {

    data class Params(
        val articleIds: List<Int>,
        val languageCode: String? = null,
    )

    override suspend fun doWork(params: Params): Result<BlogArticle> {
        /**
         * The language code is passed to the repository as given, including when it is left at its
         * default null.
         */
        return when (val response =
            repository.getArticleByArticleId(params.articleIds, params.languageCode)) {
            is Result.Success -> Result.Success(response.data)
            else -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }
    }

}
