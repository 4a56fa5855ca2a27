/*
 * Returns the article list straight from the articles repository as a Result, with no filtering or
 * extra error handling.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Article
import com.dorrefen.foreoapp.domain.repository.ArticlesRepository
import javax.inject.Inject

class GetArticlesUseCase @Inject constructor(
    val repository: ArticlesRepository
) : SuspendUseCase<Unit, Result<List<Article>>>() {

    override suspend fun doWork(params: Unit): Result<List<Article>> = repository.getArticles()
}
