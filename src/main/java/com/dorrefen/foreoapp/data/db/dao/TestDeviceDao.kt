/*
 * Room access to the TestDevices table: devices are upserted with REPLACE, updated or deleted as
 * entities, fetched by sn, listed unordered or newest updateTime first, or all cleared.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.TestDevice

@Dao
interface TestDeviceDao {
    @Query("SELECT * FROM TestDevices")
    suspend fun getAllTestDevice(): List<TestDevice>

    /**
     * Blocking and non-null, so a serial number with no row is an error case rather than null.
     */
    @Query("SELECT * FROM TestDevices WHERE sn = :serialNumber")
    fun getTestDeviceBySerialNumber(serialNumber: String): TestDevice

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(testDevices: List<TestDevice>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(testDevice: TestDevice)

    /**
     * Descending updateTime puts the most recently updated device first.
     */
    @Query("SELECT * FROM TestDevices ORDER BY updateTime DESC")
    suspend fun getAllTestDeviceSortByUpdateTimeDesc(): List<TestDevice>

    @Update
    suspend fun updateTestDevice(testDevice: TestDevice)

    @Delete
    suspend fun deleteTestDevice(testDevice: TestDevice)

    @Query("DELETE FROM TestDevices")
    fun deleteAllTestDevice()
}
