/*
 * Declares the Room queries on the testdevice table: single and bulk writes, two full reads (one
 * ordered by updateTime, largest first), a lookup by serial number and a wipe. The lookup and the
 * wipe block the calling thread; the rest suspend.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice

@Dao
interface TestDeviceDao {

    /**
     * Uses the default ABORT strategy, so a duplicate primary key throws, while insertAll below
     * replaces the existing row.
     */
    @Insert
    suspend fun insert(testDevice: TestDevice)

    @Update
    suspend fun updateTestDevice(testDevice: TestDevice)

    @Delete
    suspend fun deleteTestDevice(testDevice: TestDevice)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(testDevices: List<TestDevice>)

    @Query("SELECT * FROM testdevice")
    suspend fun getAllTestDevice(): List<TestDevice>

    @Query("SELECT * FROM testdevice ORDER BY updateTime DESC")
    suspend fun getAllTestDeviceSortByUpdateTimeDesc(): List<TestDevice>

    @Query("SELECT * FROM testdevice WHERE serialNumber = :serialNumber LIMIT 1")
    fun getTestDeviceBySerialNumber(serialNumber: String): TestDevice?

    @Query("DELETE FROM testdevice")
    fun deleteAllTestDevice()
}
