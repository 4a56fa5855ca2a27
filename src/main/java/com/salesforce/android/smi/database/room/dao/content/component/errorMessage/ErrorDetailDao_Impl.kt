/*
 * Persists DatabaseErrorDetail rows, each holding one error message text under a parent error
 * message and keyed by a numeric id. The constructor builds insert, update and delete adapters
 * once, and each public method runs one of them in a writable transaction through
 * performSuspending. The entity field parentEntryId is what fills the parentErrorMessageId column.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
class ErrorDetailDao_Impl(
    __db: RoomDatabase,
) : ErrorDetailDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseErrorDetail: EntityInsertAdapter<DatabaseErrorDetail>

    private val __deleteAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>

    private val __updateAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseErrorDetail = object : EntityInsertAdapter<DatabaseErrorDetail>() {
            // nullif turns an id of 0 into NULL so the database assigns it. Two details inserted
            // with id 0 get two distinct ids, while a repeated nonzero id is skipped by OR IGNORE.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseErrorDetail` (`parentErrorMessageId`,`errorMessage`,`id`) VALUES (?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.errorMessage)
                statement.bindLong(3, entity.id)
            }
        }
        this.__deleteAdapterOfDatabaseErrorDetail = object : EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
            // Removes only the row with this id, leaving sibling details of the same error message
            // in place.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseErrorDetail` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseErrorDetail = object : EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
            // id appears as parameters 3 and 4 with the same value, so the key never moves. OR
            // ABORT throws on a constraint clash.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseErrorDetail` SET `parentErrorMessageId` = ?,`errorMessage` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.errorMessage)
                statement.bindLong(3, entity.id)
                statement.bindLong(4, entity.id)
            }
        }
    }

    /**
     * Returns -1 if the row was ignored. When the entity was built with id 0, this return value is
     * the only place the generated id appears.
     */
    public override suspend fun insert(obj: DatabaseErrorDetail): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseErrorDetail.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseErrorDetail>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseErrorDetail.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row has this id.
     */
    public override suspend fun delete(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseErrorDetail.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this id.
     */
    public override suspend fun update(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseErrorDetail.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
