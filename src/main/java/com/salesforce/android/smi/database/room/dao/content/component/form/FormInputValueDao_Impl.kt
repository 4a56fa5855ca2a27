/*
 * Persists DatabaseInputValue rows through Room. The init block builds three adapters: one for
 * insert, one for delete and one for update. Each adapter pairs a fixed SQL statement with a bind
 * step that copies entity fields into numbered placeholders. The four suspend methods each run one
 * adapter on a connection from performSuspending, as a write inside a transaction. Both enum
 * fields are stored as text holding the constant's name, produced by the two private when mappers,
 * and nullable fields are bound as SQL NULL.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

import kotlin.reflect.KClass

@Suppress("ClassNaming", "FunctionName")
public class FormInputValueDao_Impl(
    __db: RoomDatabase,
) : FormInputValueDao() {
    /**
     * Every public method passes this database to performSuspending, which supplies the connection
     * the adapters run on.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseInputValue:
        EntityInsertAdapter<DatabaseInputValue>

    private val __deleteAdapterOfDatabaseInputValue:
        EntityDeleteOrUpdateAdapter<DatabaseInputValue>

    private val __updateAdapterOfDatabaseInputValue:
        EntityDeleteOrUpdateAdapter<DatabaseInputValue>
    init {
        this.__db = __db
        // With INSERT OR IGNORE, a row that breaks a constraint is skipped instead of failing, and
        // the caller gets -1 as that row's id.
        __insertAdapterOfDatabaseInputValue = object : EntityInsertAdapter<DatabaseInputValue>() {
            // nullif(?, 0) sends an id of 0 as NULL so the database assigns the key, while an id
            // such as 5 is stored as 5.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindText(1, entity.parentEntryId)
                // inputValueType is non-null, so it is always written as its constant name:
                // SingleInputValue becomes the text SingleInputValue.
                statement.bindText(2, __InputValueType_enumToString(entity.inputValueType))
                statement.bindText(3, entity.inputValueId)
                // Each nullable column goes through bindNull instead of text, so a missing label,
                // value type or value is stored as SQL NULL.
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, __ValueType_enumToString(_tmpValueType))
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpValue)
                }
                // Position 7 feeds the nullif in the insert SQL, so an id of 0 here asks for a new
                // key.
                statement.bindLong(7, entity.id)
            }
        }
        __deleteAdapterOfDatabaseInputValue = object :
                EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            // Rows are matched by id alone, and no other field of obj affects which row goes.
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseInputValue` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindLong(1, entity.id)
            }
        }
        __updateAdapterOfDatabaseInputValue = object :
                EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            // UPDATE OR ABORT stops the statement with an error on a constraint clash instead of
            // skipping it.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, __InputValueType_enumToString(entity.inputValueType))
                statement.bindText(3, entity.inputValueId)
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, __ValueType_enumToString(_tmpValueType))
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpValue)
                }
                // The same id fills both the SET value and the WHERE match, so the key stays put
                // and only the other six columns of the row with obj.id are rewritten.
                statement.bindLong(7, entity.id)
                statement.bindLong(8, entity.id)
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the IGNORE clause skipped obj.
     */
    public override suspend fun insert(obj: DatabaseInputValue): Long {
        // The false and true arguments ask Room for a writable connection with the block run
        // inside a transaction.
        val _result: Long = performSuspending(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDatabaseInputValue.insertAndReturnId(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * Every item is inserted under one transaction, and the ids come back in list order with -1 at
     * each skipped item.
     */
    public override suspend fun insert(obj: List<DatabaseInputValue>): List<Long> {
        val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfDatabaseInputValue.insertAndReturnIdsList(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * Returns how many rows the DELETE removed, 0 when no row has obj.id.
     */
    public override suspend fun delete(obj: DatabaseInputValue): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            var _result: Int = 0
            _result += __deleteAdapterOfDatabaseInputValue.handle(_connection, obj)
            _result
        }
        return _result
    }

    /**
     * Returns the count of rewritten rows; 0 means no row had obj.id, and nothing is inserted in
     * that case.
     */
    public override suspend fun update(obj: DatabaseInputValue): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            var _result: Int = 0
            _result += __updateAdapterOfDatabaseInputValue.handle(_connection, obj)
            _result
        }
        return _result
    }

    /**
     * The when has a branch per constant and no else, so a new InputValueType constant will not
     * compile until it gets a branch here; renaming a constant changes the text newly written rows
     * store.
     */
    private fun __InputValueType_enumToString(_value: InputValue.InputValueType): String = when (_value) {
        InputValue.InputValueType.SingleInputValue -> "SingleInputValue"

        InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
    }

    /**
     * Covers all ten ValueType constants, Unknown included, each stored as its own name, e.g.
     * DoubleValue is written as DoubleValue.
     */
    private fun __ValueType_enumToString(_value: Value.ValueType): String = when (_value) {
        Value.ValueType.TextValue -> "TextValue"

        Value.ValueType.BooleanValue -> "BooleanValue"

        Value.ValueType.IntegerValue -> "IntegerValue"

        Value.ValueType.DoubleValue -> "DoubleValue"

        Value.ValueType.UrlValue -> "UrlValue"

        Value.ValueType.DateValue -> "DateValue"

        Value.ValueType.DateTimeValue -> "DateTimeValue"

        Value.ValueType.ListValue -> "ListValue"

        Value.ValueType.StructuredValue -> "StructuredValue"

        Value.ValueType.Unknown -> "Unknown"
    }

    public companion object {
        /**
         * Lists no converter classes; both enum columns here are mapped by the private functions
         * above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
