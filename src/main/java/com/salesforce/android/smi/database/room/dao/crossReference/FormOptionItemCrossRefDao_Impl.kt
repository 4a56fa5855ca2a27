/*
 * Implements FormOptionItemCrossRefDao with three SQL adapters over the
 * DatabaseFormOptionItemCrossRef table, built once in init and reused by every call. Each public
 * method passes its work to performSuspending on a writable connection inside a transaction. There
 * the matching adapter binds the entity's parentSectionId and parentId to the statement and runs
 * it. Both columns together form the primary key, so every statement identifies a row by that
 * pair.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class FormOptionItemCrossRefDao_Impl(
    __db: RoomDatabase,
) : FormOptionItemCrossRefDao() {
    /**
     * Source of the connections that performSuspending opens for each of the four methods.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseFormOptionItemCrossRef: EntityInsertAdapter<DatabaseFormOptionItemCrossRef>

    private val __deleteAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

    private val __updateAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseFormOptionItemCrossRef = object : EntityInsertAdapter<DatabaseFormOptionItemCrossRef>() {
            // A pair that is already stored is skipped instead of raising a constraint error, so
            // inserting the same link twice leaves one row.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
                // Bind positions are 1-based and follow the order of the ? marks: parentSectionId
                // goes to the first, parentId to the second.
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.parentId)
            }
        }
        this.__deleteAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.parentId)
            }
        }
        this.__updateAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
            // Both columns are the key, so SET writes back the values the WHERE matched. The
            // returned count only shows whether the pair exists: 1 if it does, 0 if not.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.parentId)
                statement.bindLong(3, entity.parentSectionId)
                statement.bindText(4, entity.parentId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseFormOptionItemCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * Every link in the list is inserted within one transaction, and the ids come back in list
     * order; an empty list writes nothing.
     */
    public override suspend fun insert(obj: List<DatabaseFormOptionItemCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The delete matches on both key columns, so the count is 1 when the pair was stored and 0
     * otherwise.
     */
    public override suspend fun delete(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * The columns are plain Long and String, so this entity needs no type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
