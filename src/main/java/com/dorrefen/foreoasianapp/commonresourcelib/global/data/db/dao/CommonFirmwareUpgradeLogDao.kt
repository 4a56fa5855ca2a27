/*
 * Declares Room queries on the firmwareupgradelogentry table: single-row insert, update and
 * delete, a bulk insert that replaces clashing rows, a full read, a lookup by deviceMac and a full
 * wipe. The suspend methods suspend the caller, while the MAC lookup and the wipe are plain calls
 * that block the calling thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry

@Dao
interface CommonFirmwareUpgradeLogDao {

    /**
     * Uses Room's default ABORT strategy, so inserting an entry whose primary key already exists
     * throws instead of overwriting it.
     */
    @Insert
    suspend fun insert(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry)

    @Update
    suspend fun updateFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry)

    @Delete
    suspend fun deleteFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: CommonFirmwareUpgradeLogEntry)

    @Query("SELECT * FROM firmwareupgradelogentry")
    suspend fun getAllFirmwareUpgradeLogEntry(): List<CommonFirmwareUpgradeLogEntry>

    @Query("SELECT * FROM firmwareupgradelogentry WHERE deviceMac = :mac LIMIT 1")
    fun getFirmwareUpgradeLogEntryByMac(mac: String): CommonFirmwareUpgradeLogEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(firmwareUpgradeLogEntryList: List<CommonFirmwareUpgradeLogEntry>)

    @Query("DELETE FROM firmwareupgradelogentry")
    fun deleteAllFirmwareUpgradeLogEntry()
}
