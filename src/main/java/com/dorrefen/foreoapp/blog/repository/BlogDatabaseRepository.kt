/*
 * Declares suspending storage operations for article history records: lookup by article id,
 * insert-or-update, and listing every stored entry.
 */
package com.dorrefen.foreoapp.blog.repository

import com.dorrefen.foreoapp.blog.bean.ArticleHistory

interface BlogDatabaseRepository {

    suspend fun queryArticleHistoryById(articleId: Int) : ArticleHistory?
    suspend fun insertOrUpdateArticleHistory(articleHistory: ArticleHistory)
    suspend fun queryAllArticleHistory(languageCode: String?=null) : List<ArticleHistory>

}
