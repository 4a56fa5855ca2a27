/*
 * Implements FormOptionItemSelectionCrossRefDao over the DatabaseFormOptionItemSelectionCrossRef
 * table with insert, delete and update adapters, each created once in init. Every public method
 * runs through performSuspending on a writable connection inside a transaction, where the adapter
 * binds the entity and executes its statement. The entity's inputValueId is stored in the column
 * named id, and optionId in optionId. The two columns together are the primary key, so each
 * statement addresses exactly one pair.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class FormOptionItemSelectionCrossRefDao_Impl(
    __db: RoomDatabase,
) : FormOptionItemSelectionCrossRefDao() {
    private val __db: RoomDatabase

    /**
     * The insert adapter ignores conflicts, so a selection already recorded stays as the only row
     * for that pair.
     */
    private val __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>

    private val __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>

    private val __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
            // The column list says id, but the value bound to it is the entity's inputValueId,
            // following the column name mapping on the entity.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
                // Positions are 1-based and match the ? order: inputValueId first, optionId
                // second.
                statement.bindLong(1, entity.inputValueId)
                statement.bindText(2, entity.optionId)
            }
        }
        this.__deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
                statement.bindLong(1, entity.inputValueId)
                statement.bindText(2, entity.optionId)
            }
        }
        this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
            // Because both columns are the key, SET writes back the same values the WHERE clause
            // matched; the count is 1 if the pair exists and 0 if it does not.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
                // Positions 1 and 2 fill the SET values and positions 3 and 4 fill the WHERE
                // values, all from the same entity.
                statement.bindLong(1, entity.inputValueId)
                statement.bindText(2, entity.optionId)
                statement.bindLong(3, entity.inputValueId)
                statement.bindText(4, entity.optionId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseFormOptionItemSelectionCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * All selections in the list are inserted inside one transaction, with ids returned in list
     * order.
     */
    public override suspend fun insert(obj: List<DatabaseFormOptionItemSelectionCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The delete matches on both key columns, so at most one row goes and the count is 0 or 1.
     */
    public override suspend fun delete(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Long and String columns only, so no type converters are required.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
