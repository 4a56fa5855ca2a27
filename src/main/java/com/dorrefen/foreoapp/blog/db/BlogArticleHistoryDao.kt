/*
 * Room generates these suspend reads and writes over the BlogArticleHistory table.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BlogArticleHistoryDao {
    /**
     * Uses Room's default ABORT conflict strategy, so inserting an articleId that already exists
     * throws; existing rows go through updateArticleHistory.
     */
    @Insert
    suspend fun insertArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB)

    @Delete
    suspend fun deleteArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB)

    /**
     * Matches the row by articleId and changes nothing if no such row exists.
     */
    @Update
    suspend fun updateArticleHistory(blogArticleHistoryDB: BlogArticleHistoryDB)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM BlogArticleHistory WHERE articleId = :articleId")
    suspend fun queryArticleHistoryById(articleId: Int): BlogArticleHistoryDB?

    @Query("SELECT * FROM BlogArticleHistory WHERE languageCode = :languageCode ORDER BY lastAccessDate DESC")
    suspend fun queryArticleHistoryByLanguage(languageCode: String): List<BlogArticleHistoryDB>?

    @Query("SELECT * FROM BlogArticleHistory")
    suspend fun queryAllArticleHistory(): List<BlogArticleHistoryDB>

    /**
     * Returns only ids, not whole rows.
     */
    @Query("SELECT articleId FROM BlogArticleHistory WHERE languageCode = :languageCode")
    suspend fun queryArticleIdByLanguage(languageCode: String): List<Int>
}
