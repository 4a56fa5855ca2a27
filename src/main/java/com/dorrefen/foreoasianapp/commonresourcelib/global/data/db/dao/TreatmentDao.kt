/*
 * Declares the Room queries on the treatment table, where each read is scoped to one langcode so
 * rows for other languages are never mixed in. Lists come back in ascending sortNum. Single
 * lookups by key return the first match or null, either once or as a Flow that re-emits when the
 * table changes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Treatment
import kotlinx.coroutines.flow.Flow

@Dao
interface TreatmentDao {

    /**
     * Takes a single Treatment and writes with REPLACE, so an existing row with the same primary
     * key is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(treatment: Treatment)

    @Update
    suspend fun updateTreatment(treatment: Treatment)

    @Delete
    suspend fun deleteTreatment(treatment: Treatment)

    @Query("SELECT * FROM ${Treatment.TABLE_TREATMENT} WHERE langcode = :langcode ORDER BY sortNum ASC")
    suspend fun getAllTreatments(langcode: String): List<Treatment>

    @Query("SELECT * FROM ${Treatment.TABLE_TREATMENT} WHERE key = :key AND langcode = :langcode LIMIT 1")
    suspend fun getTreatmentByKey(key: String, langcode: String): Treatment?

    @Query("SELECT * FROM ${Treatment.TABLE_TREATMENT} WHERE device = 'F-SKIN2' AND langcode = :langcode ORDER BY sortNum ASC")
    suspend fun getAllSheetMaskTreatments(langcode: String): List<Treatment>

    @Query("SELECT * FROM ${Treatment.TABLE_TREATMENT} WHERE key = :key AND langcode = :langcode LIMIT 1")
    fun getTreatmentFlowByKey(key: String, langcode: String): Flow<Treatment?>

    @Query("DELETE FROM ${Treatment.TABLE_TREATMENT}")
    fun deleteAllTreatment()
}
