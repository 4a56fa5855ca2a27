/*
 * Declares Room access to userTreatment rows: insert-or-replace, delete and update by entity,
 * lookups and a list limited to one deviceName, and a delete of the whole table. The two
 * non-suspend members block their caller.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.UserTreatment

@Dao
interface UserTreatmentDao {

    /**
     * A stored row with the same key is replaced; despite the name, this takes a single entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(userTreatment: UserTreatment)

    @Delete
    suspend fun deleteUserTreatment(userTreatment: UserTreatment)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateUserTreatment(userTreatment: UserTreatment)

    /**
     * Returns one nullable row synchronously, not a stream.
     */
    @Query("SELECT * FROM userTreatment WHERE  deviceName = :deviceName AND treatmentKey = :key")
    fun getUserTreatmentFlowBykey(deviceName: String, key: String): UserTreatment?

    @Query("SELECT * FROM userTreatment WHERE deviceName = :deviceName AND treatmentKey = :key")
    suspend fun getUserTreatmentByKey(deviceName: String, key: String): UserTreatment?

    @Query("SELECT * FROM userTreatment WHERE deviceName = :deviceName AND sortNum = :sortNum")
    suspend fun getUserTreatmentBySortNum(deviceName: String, sortNum: Int): UserTreatment?

    @Query("SELECT * FROM userTreatment  WHERE deviceName = :deviceName")
    suspend fun allUserTreatments(deviceName: String): List<UserTreatment>

    @Query("DELETE FROM UserTreatment")
    fun deleteAllUserTreatment()
}
