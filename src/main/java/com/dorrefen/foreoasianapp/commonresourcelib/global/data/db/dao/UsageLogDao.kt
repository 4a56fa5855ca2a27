/*
 * Declares the Room queries on the usagelogentity table: inserts that return new row ids, reads of
 * all rows or of rows with a given timeWhenRead, an update, a per-entity delete and a full wipe.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UsageLogEntity

@Dao
interface UsageLogDao {

    @Insert
    suspend fun insertUsageLog(usageLogEntity: UsageLogEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUsageLog(usageLogEntityList: List<UsageLogEntity>): List<Long>

    @Query("SELECT * FROM usagelogentity")
    fun getAllUsageLog(): List<UsageLogEntity>

    @Query("SELECT * FROM usagelogentity WHERE timeWhenRead = :readTime")
    fun getUsageLogByReadTime(readTime: String): List<UsageLogEntity>

    /**
     * Returns how many of the passed rows were actually deleted, matched by primary key; it blocks
     * the calling thread.
     */
    @Delete
    fun deleteUsageLog(vararg usageLogEntity: UsageLogEntity): Int

    @Update
    suspend fun updateUserTreatment(usageLogEntity: UsageLogEntity)

    @Query("DELETE FROM usagelogentity")
    fun deleteAllUsageLog()
}
