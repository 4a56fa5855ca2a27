/*
 * Collects the main-category article list, seeded with up to five article ids from the first page
 * of latest articles. The latest page comes through GetBlogArticleLatest with caching enabled. An
 * empty or failed repository reply becomes a Failure.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetAllMainCategoriesArticlesUseCase @Inject constructor(
    val repository: BlogRepository,
    val getBlogArticleLatest : GetBlogArticleLatest
) : BlogSuspendUseCase<Unit, Result<List<ArticleBySubCategoryIdEntityItem>>>() {

    override suspend fun doWork(params: Unit): Result<List<ArticleBySubCategoryIdEntityItem>> {

        val articleIdList = arrayListOf<Int>()
        // Requests page 1 with 10 articles and needCache set, so later calls in the same language
        // can reuse the shared page cache.
        val result = getBlogArticleLatest.invoke( params =GetBlogArticleLatest.Params(10,1, true))
        // If the latest-article fetch fails, the id list stays empty and the category request
        // still runs.
        if (result is Result.Success) {
            // Only the first five latest articles are used
            result.data.articles.forEachIndexed { index, article ->
                if (index <=4) {
                    // Articles with a null id are skipped, so fewer than five ids can be sent.
                    article.id?.let { articleIdList.add(it) }
                }
            }

        }

        return when (val response = repository.getAllMainCategoriesArticles(articleIdList)) {
            is Result.Success -> {
                // An empty success is reported as a Failure, not as an empty list.
                if (response.data.isNotEmpty()) {
                    Result.Success(response.data)
                } else {
                    Result.Failure(Error.InvalidDataError("Massages content is null."))
                }
            }
            else -> {
                Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
            }
        }
    }

}
