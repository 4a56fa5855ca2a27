/*
 * Room data access for OpeningPageDtoEntity rows: read all or one by id, insert or replace,
 * update, delete one, or clear the table.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.OpeningPageDtoEntity

@Dao
interface OpeningPageDao {

    @Query("SELECT * FROM OpeningPageDtoEntity")
    suspend fun getAllOpeningPageDtoEntity(): List<OpeningPageDtoEntity>

    /**
     * Runs synchronously on the calling thread, unlike the suspend methods here.
     */
    @Query("SELECT * FROM OpeningPageDtoEntity where id = :id")
    fun getOpeningPageDtoEntityById(id: String): OpeningPageDtoEntity

    /**
     * REPLACE means an entity with an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(openingPageDtoEntity: OpeningPageDtoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(openingPageDtoEntityList: List<OpeningPageDtoEntity>)


    @Delete
    suspend fun deleteOpeningPageDtoEntity(openingPageDtoEntity: OpeningPageDtoEntity)

    @Update
    suspend fun updateOpeningPageDtoEntity(openingPageDtoEntity: OpeningPageDtoEntity)

    /**
     * Synchronous, and removes every row at once.
     */
    @Query("DELETE FROM OpeningPageDtoEntity")
    fun deleteAllOpeningPageDtoEntity()

}
