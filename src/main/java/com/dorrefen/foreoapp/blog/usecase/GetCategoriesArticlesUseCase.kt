/*
 * Loads the articles of one category by id and keeps the same rule as the keyword search: only a
 * non-empty list counts as success. doWork hands categoryId to getCategoriesArticles. An empty
 * list and a repository failure both become InvalidDataError, so the two cases differ only in
 * their message text.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetCategoriesArticlesUseCase @Inject constructor(
    val repository: BlogRepository
) : BlogSuspendUseCase<GetCategoriesArticlesUseCase.Params, Result<List<ArticleBySubCategoryIdEntityItem>>>() {
    data class Params(val categoryId: String)

    override suspend fun doWork(params: Params): Result<List<ArticleBySubCategoryIdEntityItem>> {
        return when (
            val response = repository.getCategoriesArticles(params.categoryId)
        ) {
            is Result.Success -> {
                if (response.data.isNotEmpty()) {
                    Result.Success(response.data)
                } else {
                    Result.Failure(
                        Error.InvalidDataError("Massages content is null.")
                    )
                }
            }
            is Result.Failure -> {
                // Whatever error the repository returned is replaced, not wrapped.
                Result.Failure(
                    Error.InvalidDataError("There has been an error fetching massages content.")
                )
            }
        }
    }
}
