/*
 * Declares the Room queries for the content table, where each row is found by name and carries a
 * state, a download reference and a file path. Writers either replace whole rows or patch one
 * column by name. Readers get a row by name or by download reference, as a Flow, or all rows at
 * once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import kotlinx.coroutines.flow.Flow

@Dao
interface ContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg contents: Content)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllList(contents: List<Content>)

    @Update
    suspend fun updateContent(content: Content)

    /**
     * The Flow re-runs whenever the content table changes. Its element type is non-null, so an
     * emission with no matching row fails rather than yielding null.
     */
    @Query("SELECT * FROM content WHERE name = :name")
    fun getContentFlowByName(name: String): Flow<Content>

    @Query("SELECT * FROM content WHERE name = :name")
    suspend fun getContentByName(name: String): Content?

    @Query("SELECT * FROM content WHERE download_reference = :downloadReference LIMIT 1")
    suspend fun getContentByDownloadReference(downloadReference: Long): Content?

    @Query("SELECT * FROM Content")
    fun getAllContents(): List<Content>

    @Query("UPDATE content SET state = :state WHERE name = :name")
    suspend fun updateContentState(name: String, state: ContentState)

    @Query("UPDATE content SET filepath = :filepath WHERE name = :name")
    suspend fun updateContentFilepath(name: String, filepath: String)

    @Query("UPDATE content SET download_reference = :downloadReference WHERE name = :name")
    suspend fun updateContentDownloadReference(name: String, downloadReference: Long)

}
