package com.salesforce.android.smi.database.room.dao

/**
 * A DAO whose save inserts a row, or updates the stored one when its key is taken.
 */
abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Returns the new row id, or -1 when an existing row was updated instead.
     */
    open suspend fun save(obj: T): Long = insert(obj).also { rowId ->
        if (rowId == -1L) update(obj)
    }

    /**
     * Saves each row in list order; one result per row, as the single save gives it.
     */
    open suspend fun save(obj: List<T>): List<Long> = obj.map { save(it) }
}
