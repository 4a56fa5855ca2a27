/*
 * Gives Room access to stored UI string rows, keyed by id and filtered by language code: bulk and
 * per-language reads, single lookups, an observed Flow, replace-on-conflict inserts, update,
 * delete and a full clear.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.LanguagesUiStringItem
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguagesUIStringDao {

    @Query("SELECT * FROM LanguagesUiStringItem")
    fun getLanguagesUiString(): List<LanguagesUiStringItem>

    @Query("SELECT * FROM LanguagesUiStringItem where languageCode = :langcode")
    suspend fun getLanguageUIString(langcode: String): List<LanguagesUiStringItem>

    /**
     * Because id alone is the primary key, at most one row matches; null when the id is absent or
     * belongs to another language.
     */
    @Query("SELECT * FROM LanguagesUiStringItem where id = :id AND languageCode =:langcode")
    suspend fun getLanguageUIStringById(id:String, langcode: String):LanguagesUiStringItem?


    @Query("SELECT * FROM LanguagesUiStringItem where app_key = :androidKey AND languageCode =:langcode")
    suspend fun getLanguageUIStringByAndroidKey(androidKey:String, langcode: String):LanguagesUiStringItem

    /**
     * Room re-emits whenever the table changes, so collectors see later updates to this id.
     */
    @Query("SELECT * FROM LanguagesUiStringItem where id = :id")
    fun getLanguagesFlowById(id: String):Flow<LanguagesUiStringItem>

    /**
     * Rows whose id already exists are replaced wholesale, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertAll(languagesUiStringList: List<LanguagesUiStringItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(languagesUiString: LanguagesUiStringItem)


    @Delete
    suspend fun deleteLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem)

    @Update
    suspend fun updateLanguagesUiStringItem(languagesUiString: LanguagesUiStringItem)

    /**
     * Not suspending, so it runs on and blocks the calling thread.
     */
    @Query("DELETE FROM LanguagesUiStringItem")
    fun deleteAllLanguagesUiString()

}
