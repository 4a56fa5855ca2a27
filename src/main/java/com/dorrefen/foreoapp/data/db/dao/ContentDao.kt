/*
 * Room access to the content table, keyed by name. Rows are written whole through insertAll or
 * updateContent, or one column at a time (state, filepath, download_reference) by name. They are
 * read back by name, by download reference, as a list, or as an observable Flow.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoapp.data.db.entities.Content
import kotlinx.coroutines.flow.Flow

@Dao
interface ContentDao {
    /**
     * Not suspend, so Room runs it blocking on the caller's thread.
     */
    @Query("SELECT * FROM content")
    fun getAllContents(): List<Content>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg contents: Content)

    @Update
    suspend fun updateContent(content: Content)

    /**
     * The Flow re-queries whenever the content table changes. Its type is non-null, so a missing
     * name raises an error instead of emitting null.
     */
    @Query("SELECT * FROM content WHERE name = :name")
    fun getContentFlowByName(name: String): Flow<Content>

    @Query("SELECT * FROM content WHERE name = :name")
    suspend fun getContentByName(name: String): Content?

    @Query("SELECT * FROM content WHERE download_reference = :downloadReference LIMIT 1")
    suspend fun getContentByDownloadReference(downloadReference: Long): Content?

    @Query("UPDATE content SET state = :state WHERE name = :name")
    suspend fun updateContentState(name: String, state: ContentState)

    @Query("UPDATE content SET filepath = :filepath WHERE name = :name")
    suspend fun updateContentFilepath(name: String, filepath: String)

    @Query("UPDATE content SET download_reference = :downloadReference WHERE name = :name")
    suspend fun updateContentDownloadReference(name: String, downloadReference: Long)
}
