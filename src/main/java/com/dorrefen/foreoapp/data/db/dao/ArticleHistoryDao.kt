/*
 * Room data-access interface for read-article records in the ArticleReaded table: whole entities
 * are inserted, updated or deleted, and rows are read by languageCode, by articleId, or all at
 * once.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.ArticleHistoryDB

@Dao
interface ArticleHistoryDao {
    /**
     * With no conflict strategy, Room uses ABORT, so an insert that breaks a key constraint
     * throws.
     */
    @Insert()
    suspend fun insertArticleHistory(articleHistoryDB: ArticleHistoryDB)

    @Delete
    suspend fun deleteArticleHistory(articleHistoryDB: ArticleHistoryDB)

    @Update
    suspend fun updateArticleHistory(articleHistoryDB: ArticleHistoryDB)

    @Query("select * from ArticleReaded where ArticleReaded.languageCode=:languageCode")
    suspend fun queryArticleHistoryByLanguage(languageCode: String): List<ArticleHistoryDB>

    /**
     * Returns null when no row has this articleId.
     */
    @Query("select * from ArticleReaded where ArticleReaded.articleId=:articleId")
    suspend fun queryArticleHistoryById(articleId: Int): ArticleHistoryDB?

    @Query("select * from ArticleReaded")
    suspend fun queryAllArticleHistory():List<ArticleHistoryDB>
}
