/*
 * Room reads and writes translated UI strings in the languages_ui_string table. Rows are looked up
 * by language code, alone or with an id or androidKey, and each :name in a query is bound to the
 * parameter of that name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.LanguagesUiStringItem
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguagesUIStringDao {
    /**
     * This is not suspend, so it blocks the calling thread while it reads rows for every language.
     */
    @Query("SELECT * FROM languages_ui_string")
    fun getLanguagesUiString(): MutableList<LanguagesUiStringItem>

    @Query("DELETE FROM languages_ui_string")
    fun deleteAllLanguagesUiString()

    @Query("SELECT * FROM languages_ui_string WHERE langcode = :langcode ")
    suspend fun getLanguageUIString(langcode: String): MutableList<LanguagesUiStringItem>

    @Query("SELECT * FROM languages_ui_string WHERE id = :id And langcode = :langcode ")
    suspend fun getLanguageUIStringById(id: String,  langcode: String): LanguagesUiStringItem

    /**
     * The Flow runs the query again whenever Room sees the table change, and it does not filter by
     * langcode.
     */
    @Query("SELECT * FROM languages_ui_string WHERE id = :id ")
    fun getLanguagesFlowById(id: String): Flow<LanguagesUiStringItem>

    /**
     * This takes one item. With REPLACE, a row that clashes on a key is deleted and this item is
     * written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(languagesUiString: LanguagesUiStringItem)

    @Delete
    suspend fun deleteLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem)

    /**
     * Room finds the row by the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem): Unit

    @Query("SELECT * FROM languages_ui_string WHERE androidKey = :androidKey And langcode = :langcode ")
    suspend fun getLanguageUIStringByAndroidKey(androidKey: String,  langcode: String): LanguagesUiStringItem
}
