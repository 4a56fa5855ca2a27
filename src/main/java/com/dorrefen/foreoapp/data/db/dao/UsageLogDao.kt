/*
 * Room access to the UsageLog table: rows are inserted singly or in bulk with REPLACE, returning
 * row ids, read all or by a startTime substring, and deleted by entity or all at once.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrefen.foreoapp.data.db.entities.UsageLogEntity

@Dao
interface UsageLogDao {
    @Query("select * from UsageLog")
    fun getAllUsageLog(): List<UsageLogEntity>?

    @Delete
    fun deleteUsageLog(vararg usageLogEntity: UsageLogEntity): Int

    /**
     * readTime is wrapped in % wildcards, so every startTime containing that text matches; shorter
     * text matches more rows.
     */
    @Query("select * from UsageLog where startTime like '%' || :readTime || '%'  ")
    fun getUsageLogByReadTime(readTime: String): List<UsageLogEntity>?

    @Query("DELETE FROM UsageLog")
    fun deleteAllUsageLog()

    /**
     * Returns one row id per inserted entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUsageLog(usageLogEntityList: List<UsageLogEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsageLog(usageLogEntity: UsageLogEntity): Long
}
