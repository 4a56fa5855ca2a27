/*
 * Room access to the FirmwareUpgradeLog table: entries are upserted singly or in bulk with
 * REPLACE, edited or deleted as entities, listed, looked up by mac, or all cleared at once.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.FirmwareUpgradeLogEntry

@Dao
interface FirmwareUpgradeLogDao {
    @Query("SELECT * FROM FirmwareUpgradeLog")
    suspend fun getAllFirmwareUpgradeLogEntry(): List<FirmwareUpgradeLogEntry>

    /**
     * Blocking, with a non-null return type, so a mac with no entry is an error case rather than a
     * null result.
     */
    @Query("SELECT * FROM FirmwareUpgradeLog WHERE mac = :mac")
    fun getFirmwareUpgradeLogEntryByMac(mac: String): FirmwareUpgradeLogEntry

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(firmwareUpgradeLogEntryList: List<FirmwareUpgradeLogEntry>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry)

    @Update
    suspend fun updateFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry)

    @Delete
    suspend fun deleteFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry)

    /**
     * Not suspend, so the whole-table delete runs on the calling thread.
     */
    @Query("DELETE FROM FirmwareUpgradeLog")
    fun deleteAllFirmwareUpgradeLogEntry()
}
