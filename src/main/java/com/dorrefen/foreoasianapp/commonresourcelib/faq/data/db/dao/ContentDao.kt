/*
 * Room access to the content table: it finds rows by name or download reference, observes one row
 * by name as a Flow, writes whole rows, and changes single columns. Every single-column update
 * finds its row by name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities.Content
import kotlinx.coroutines.flow.Flow

@Dao
interface ContentDao {

    /**
     * Returns null when no row has this name; the Flow version below keeps emitting as the table
     * changes.
     */
    @Query("SELECT * FROM content WHERE name = :name")
    suspend fun getContentByName(name: String): Content?

    @Query("SELECT * FROM content WHERE downloadReference = :downloadReference")
    suspend fun getContentByDownloadReference(downloadReference: Long): Content?

    @Query("SELECT * FROM content WHERE name = :name")
    fun getContentFlowByName(name: String): Flow<Content>

    /**
     * REPLACE drops any row whose key clashes with a new one before writing it, so insertAll also
     * overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg contents: Content)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateContent(content: Content)

    @Query(
        """
        UPDATE 
            content 
        SET 
            state = :state
        WHERE 
            name = :name
        """
    )
    /**
     * Only this column changes and the other fields keep their values; a name with no row updates
     * nothing.
     */
    suspend fun updateContentState(name: String, state: ContentState)

    @Query(
        """
        UPDATE 
            content 
        SET 
            downloadReference = :downloadReference
        WHERE 
            name = :name
        """
    )
    suspend fun updateContentDownloadReference(name: String, downloadReference: Long)

    @Query(
        """
        UPDATE 
            content 
        SET 
            filepath = :filepath
        WHERE 
            name = :name
        """
    )
    suspend fun updateContentFilepath(name: String, filepath: String)
}
