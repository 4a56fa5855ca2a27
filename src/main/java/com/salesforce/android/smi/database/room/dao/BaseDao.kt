package com.salesforce.android.smi.database.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every DAO of the chat database offers for its entity. A row whose key is already
 * stored is not inserted: insert returns -1 for it.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: List<T>): List<Long>

    @Delete
    suspend fun delete(obj: T): Int

    @Update
    suspend fun update(obj: T): Int
}
