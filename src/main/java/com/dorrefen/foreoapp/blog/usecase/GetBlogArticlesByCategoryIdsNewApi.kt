/*
 * Fetches one page of blog articles for string category ids through
 * BlogRepository.getArticleBySubCategoryIdNewApi. A success is rewrapped unchanged, and any
 * failure becomes a fixed InvalidDataError that hides the repository's own error.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogArticlesByCategoryIdsNewApi @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetBlogArticlesByCategoryIdsNewApi.Params, Result<ArticleByIdNewApiEntityItem>>() {


    /**
     * Categories are Strings here, not Ints. The defaults request page 1 of 10 articles with a
     * null languageCode.
     */
    data class Params(
        val categories: List<String>,
        val numberOfArticles: Int = 10,
        val pageNo: Int = 1,
        val languageCode: String? = null,
    )

    /**
     * Positional arguments must keep the repository's order, because the two Int values would swap
     * without any compile error.
     */
    override suspend fun doWork(params: Params): Result<ArticleByIdNewApiEntityItem> =
        when (val result = repository.getArticleBySubCategoryIdNewApi(
            params.categories,
            params.numberOfArticles,
            params.pageNo,
            params.languageCode
        )) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }

}
