/*
 * Loads a page of similar articles using IDs taken from the stored reading history instead of from
 * caller input. When both shared lists are empty, it reads the history for the current language,
 * or "en" if no string provider is set, sorts it newest first and splits it into base IDs and
 * excluded IDs. Those lists then feed every later request. The result becomes Success only when
 * the list is non-empty; otherwise it becomes an InvalidDataError failure.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetSimilarArticlesUseCaseNew @Inject constructor(
    private val databaseRepository: BlogDatabaseRepository,
    private val repository: BlogRepository
) : BlogSuspendUseCase<GetSimilarArticlesUseCaseNew.Params, Result<List<SimilarBlogArticle>>>() {

    /**
     * These lists are shared by all instances and calls, and nothing here clears them, so they
     * keep the first history snapshot. If the history is empty, both stay empty and the history is
     * queried again on the next call.
     */
    companion object {
        // Filled once from the reading history and reused by later calls
        val articleIds = ArrayList<Int>()
        val nonArticleId = ArrayList<Int>()
    }

    override suspend fun doWork(params: Params): Result<List<SimilarBlogArticle>> {
        if (articleIds.isEmpty() && nonArticleId.isEmpty()) {
            val ids = databaseRepository.queryAllArticleHistory(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en")
                .sortedByDescending { it.lastAccessDate }
            // The five most recent articles are the base, older ones are excluded
            for (i in ids.indices) {
                // Example: 120 history entries give 5 base IDs. The size check runs before each
                // add, so 101 IDs are excluded and the last 14 are skipped.
                if (i < 5) {
                    articleIds.add(ids[i].articleId)
                } else {
                    if (nonArticleId.size > 100) {
                        break
                    }
                    nonArticleId.add(ids[i].articleId)
                }
            }
        }

        return when (val data = repository.getSimilarArticle(
            articleIds = articleIds,
            nonArticleId = nonArticleId,
            pageNo = params.pageNo
        )) {
            is Result.Success -> {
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
        val pageNo: Int
    )
}
