/*
 * Room access to localized UI strings in LanguagesUIStringItem. Items are replaced one at a time,
 * edited or deleted as entities, and cleared in bulk. They are read as a full list, per langcode,
 * by id as a Flow, or by id or androidKey within one langcode.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoapp.data.db.entities.LanguagesUiStringItem
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguagesUIStringDao {
    /**
     * Takes a single item despite the name; REPLACE overwrites any row it conflicts with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(languagesUiString: LanguagesUiStringItem)

    @Update
    suspend fun updateLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem)

    @Delete
    suspend fun deleteLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem)

    @Query("DELETE FROM LanguagesUIStringItem")
    fun deleteAllLanguagesUiString()

    @Query("SELECT * FROM LanguagesUIStringItem")
    fun getLanguagesUiString(): List<LanguagesUiStringItem>
    /**
     * Filters on id alone, across every langcode, so when several languages share an id only one
     * row is emitted; it emits null when none match.
     */
    @Query("SELECT * FROM LanguagesUIStringItem WHERE id = :id")
    fun getLanguagesFlowById(id: String): Flow<LanguagesUiStringItem?>

    /**
     * Parameters run androidKey then langcode; both are String, so callers must keep this order.
     */
    @Query("SELECT * FROM LanguagesUIStringItem WHERE langcode=:langcode AND androidKey=:androidKey ")
    suspend fun getLanguageUIStringByAndroidKey(androidKey: String,langcode: String): LanguagesUiStringItem?

    @Query("SELECT * FROM LanguagesUIStringItem WHERE langcode=:langcode AND id=:id ")
    suspend fun getLanguageUIStringById(id:String,langcode: String): LanguagesUiStringItem?
    @Query("SELECT * FROM LanguagesUIStringItem WHERE langcode=:langcode")
    suspend fun getLanguageUIString(langcode:String): List<LanguagesUiStringItem>?
}
