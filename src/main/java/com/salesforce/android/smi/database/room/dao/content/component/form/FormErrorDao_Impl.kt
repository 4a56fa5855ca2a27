/*
 * Persists form errors in the DatabaseFormError table. The entity's parentFormId property is
 * written to the parentEntryId column, which is the only match key for delete and update. The
 * three adapters are built once in init, and each public method opens a write transaction with
 * performSuspending and runs one adapter against the entity. A private helper reduces the
 * errorType enum to its name, and errorCode is the only column bound as nullable.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
class FormErrorDao_Impl(
    __db: RoomDatabase,
) : FormErrorDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseFormError: EntityInsertAdapter<DatabaseFormError>

    private val __deleteAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

    private val __updateAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseFormError = object : EntityInsertAdapter<DatabaseFormError>() {
            // OR IGNORE turns an error that conflicts with an existing row's key into a no-op that
            // returns -1, not an exception.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
                // The property parentFormId fills the parentEntryId column; the column names in
                // the SQL, not the property names, decide where each value lands.
                statement.bindText(1, entity.parentFormId)
                statement.bindText(2, __ErrorType_enumToString(entity.errorType))
                statement.bindText(3, entity.errorMessage)
                val _tmp4: String? = entity.errorCode
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
            }
        }
        this.__deleteAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
            // Matches on parentEntryId alone, so every row holding that value is removed, even if
            // its other fields differ from the passed entity.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
                statement.bindText(1, entity.parentFormId)
            }
        }
        this.__updateAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
                statement.bindText(1, entity.parentFormId)
                statement.bindText(2, __ErrorType_enumToString(entity.errorType))
                statement.bindText(3, entity.errorMessage)
                val _tmp4: String? = entity.errorCode
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                // The WHERE key repeats parentFormId, so an update can change the type, message
                // and code but never moves the row to another parent.
                statement.bindText(5, entity.parentFormId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseFormError): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormError.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseFormError>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormError.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // Starting from 0 and adding the count gives the same number that handle returns: the rows
        // affected, or 0 when nothing matched.
        _result += __deleteAdapterOfDatabaseFormError.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseFormError.handle(_connection, obj)
        _result
    }

    /**
     * Writes the constant's name as text, so stored values depend on the enum constant names
     * rather than on their order.
     */
    private fun __ErrorType_enumToString(_value: ErrorType): String = _value.name

    public companion object {
        /**
         * Empty because the enum mapping above is done inline, so Room needs no supplied
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
