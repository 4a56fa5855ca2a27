/*
 * Fetches one page of blog articles for integer category ids through
 * BlogRepository.getArticleBySubCategoryId. A success is rewrapped unchanged, and any failure is
 * swapped for a fixed InvalidDataError.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogArticlesByCategoryIds @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetBlogArticlesByCategoryIds.Params, Result<ArticleByIdNewApiEntityItem>>() {


    /**
     * The defaults ask for page 1 of 10 articles with no language, so Params(listOf(3)) returns
     * the first ten articles of category 3.
     */
    data class Params(
        val categories: List<Int>,
        val numberOfArticles: Int = 10,
        val pageNo: Int = 1,
        val languageCode: String? = null,
    )

    /**
     * Arguments go by position, so numberOfArticles and pageNo, both Int, would swap silently if
     * either order changed.
     */
    override suspend fun doWork(params: Params): Result<ArticleByIdNewApiEntityItem> =
        when (val result = repository.getArticleBySubCategoryId(
            params.categories,
            params.numberOfArticles,
            params.pageNo,
            params.languageCode
        )) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }

}
