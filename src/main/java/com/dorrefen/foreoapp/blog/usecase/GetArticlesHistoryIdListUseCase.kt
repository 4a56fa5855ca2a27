/*
 * Returns the ids of stored article history for the current UI language, with the most recently
 * accessed first. It falls back to "en" when no string provider is set.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetArticlesHistoryIdListUseCase @Inject constructor(
    private val databaseRepository: BlogDatabaseRepository
) : BlogSuspendUseCase<Unit, List<Int>>() {

    override suspend fun doWork(params: Unit): List<Int> {
        return databaseRepository.queryAllArticleHistory(
            BlogConfig.blogUIStringProvider?.currentLanguageCode ?:"en"
        ).sortedByDescending { it.lastAccessDate }
            .map { it.articleId }
    }

}
