/*
 * Declares a suspending fetch of articles, wrapped in the common Result type.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Article

interface ArticlesRepository {
    suspend fun getArticles(): Result<List<Article>>
}
