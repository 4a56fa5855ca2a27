/*
 * Declares the Room queries on the user treatment table, where every read is scoped to one device
 * name. Rows are listed in ascending sortnum or fetched singly by key or by sort number, yielding
 * null when nothing matches.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UserTreatment

@Dao
interface UserTreatmentDao {

    /**
     * The default ABORT strategy applies, so a duplicate primary key throws.
     */
    @Insert
    suspend fun insertAll(userTreatment: UserTreatment)

    @Update
    suspend fun updateUserTreatment(userTreatment: UserTreatment)

    @Delete
    suspend fun deleteUserTreatment(userTreatment: UserTreatment)

    @Query("SELECT * FROM ${UserTreatment.TABLE_USER_TREATMENT} WHERE device = :deviceName ORDER BY sortnum ASC")
    suspend fun allUserTreatments(deviceName: String): List<UserTreatment>

    /**
     * Plain blocking call that returns the row once, or null. The backticks quote key as a column
     * identifier.
     */
    @Query("SELECT * FROM ${UserTreatment.TABLE_USER_TREATMENT} WHERE device = :deviceName AND `key` = :key LIMIT 1")
    fun getUserTreatmentFlowBykey(deviceName: String, key: String): UserTreatment?

    @Query("SELECT * FROM ${UserTreatment.TABLE_USER_TREATMENT} WHERE device = :deviceName AND `key` = :key LIMIT 1")
    suspend fun getUserTreatmentByKey(deviceName: String, key: String): UserTreatment?

    @Query("SELECT * FROM ${UserTreatment.TABLE_USER_TREATMENT} WHERE device = :deviceName AND sortnum = :sortNum LIMIT 1")
    suspend fun getUserTreatmentBySortNum(deviceName: String, sortNum: Int): UserTreatment?

    @Query("DELETE FROM ${UserTreatment.TABLE_USER_TREATMENT}")
    fun deleteAllUserTreatment()
}
