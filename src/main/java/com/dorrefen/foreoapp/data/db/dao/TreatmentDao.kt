/*
 * Room access to the Treatment table, whose reads are all scoped to one langcode. Treatments are
 * replaced through insertAll or edited and deleted singly. They are listed per language, filtered
 * to rows with sheetMask 0, or fetched by trkey as a value or a Flow.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.Treatment
import kotlinx.coroutines.flow.Flow

@Dao
interface TreatmentDao {

    /**
     * Takes one Treatment despite the name; REPLACE overwrites any conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(treatment: Treatment)

    @Update
    suspend fun updateTreatment(treatment: Treatment)
    @Delete
    suspend fun deleteTreatment(treatment: Treatment)

    @Query("DELETE FROM Treatment")
    fun deleteAllTreatment()

    @Query("SELECT * FROM Treatment WHERE langcode=:langcode")
    suspend fun getAllTreatments(langcode:String): List<Treatment>

    /**
     * Matches only rows whose sheetMask column equals 0 in the given language.
     */
    @Query("SELECT * FROM Treatment WHERE sheetMask=0 AND langcode=:langcode")
    suspend fun getAllSheetMaskTreatments(langcode:String): List<Treatment>?

    @Query("SELECT * FROM Treatment WHERE trkey = :key AND langcode=:langcode")
    suspend fun getTreatmentByKey(key:String,langcode:String): Treatment?

    @Query("SELECT * FROM Treatment WHERE trkey = :key AND langcode=:langcode")
    fun getTreatmentFlowByKey(key:String,langcode:String): Flow<Treatment?>

}
