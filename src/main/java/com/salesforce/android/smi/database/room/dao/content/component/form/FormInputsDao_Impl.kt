/*
 * Stores and loads DatabaseFormInputs rows through Room, keyed by parentEntryId. Three adapters
 * built in init pair insert, delete and update SQL with their bind steps, and the write methods
 * run them on a writable connection inside a transaction. The read method runs its own SELECT on a
 * read-only connection. The inputs list of maps goes through ExperienceTypeConverter in both
 * directions. The type enum is stored as its constant name by __FormFormatType_enumToString and
 * restored by __FormFormatType_stringToEnum, so the two mappers must stay in step, or read will
 * throw on rows written earlier.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

import kotlin.reflect.KClass

@Suppress("ClassNaming", "FunctionName")
public class FormInputsDao_Impl(
    __db: RoomDatabase,
) : FormInputsDao() {
    /**
     * Every method uses this database as its source of connections.
     */
    private val __db: RoomDatabase

    /**
     * These adapters are built once in init and reused on every call, so their SQL and bind order
     * are fixed for the life of the object.
     */
    private val __insertAdapterOfDatabaseFormInputs:
        EntityInsertAdapter<DatabaseFormInputs>

    private val __deleteAdapterOfDatabaseFormInputs:
        EntityDeleteOrUpdateAdapter<DatabaseFormInputs>

    private val __updateAdapterOfDatabaseFormInputs:
        EntityDeleteOrUpdateAdapter<DatabaseFormInputs>
    init {
        this.__db = __db
        // With INSERT OR IGNORE, a row that breaks a constraint is skipped rather than raising an
        // error, and insertAndReturnId then yields -1.
        __insertAdapterOfDatabaseFormInputs = object : EntityInsertAdapter<DatabaseFormInputs>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                // parentEntryId, formTitle and message are bound with no null branch, matching
                // read, which takes them back with plain getText.
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.formTitle)
                statement.bindText(3, entity.message)
                // inputs is turned into a single text value by ExperienceTypeConverter, and when
                // that gives null the column stores SQL NULL.
                val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputs)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmpConfirmMessage: String? = entity.confirmMessage
                if (_tmpConfirmMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpConfirmMessage)
                }
                // A null type is stored as SQL NULL and read back as null; otherwise the constant
                // name is stored.
                val _tmpType: FormFormat.FormFormatType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, __FormFormatType_enumToString(_tmpType))
                }
            }
        }
        __deleteAdapterOfDatabaseFormInputs = object :
                EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            // Deletion matches on parentEntryId alone, so every row carrying that value is removed
            // and only that one field of obj is bound.
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.bindText(1, entity.parentEntryId)
            }
        }
        __updateAdapterOfDatabaseFormInputs = object :
                EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            // UPDATE OR ABORT raises an error on a constraint clash instead of silently skipping
            // the row.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ?,`inputs` = ?,`confirmMessage` = ?,`type` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.formTitle)
                statement.bindText(3, entity.message)
                val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputs)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmpConfirmMessage: String? = entity.confirmMessage
                if (_tmpConfirmMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpConfirmMessage)
                }
                val _tmpType: FormFormat.FormFormatType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, __FormFormatType_enumToString(_tmpType))
                }
                // Position 7 is the WHERE key and repeats position 1, so an obj with parentEntryId
                // "e1" rewrites the other five columns of row "e1" and keeps its key.
                statement.bindText(7, entity.parentEntryId)
            }
        }
    }

    /**
     * Returns the row id from the insert, or -1 when the IGNORE clause skipped obj.
     */
    public override suspend fun insert(obj: DatabaseFormInputs): Long {
        val _result: Long = performSuspending(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDatabaseFormInputs.insertAndReturnId(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * All items go in under one transaction, and the returned ids follow list order.
     */
    public override suspend fun insert(obj: List<DatabaseFormInputs>): List<Long> {
        val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfDatabaseFormInputs.insertAndReturnIdsList(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * Returns how many rows were deleted for obj.parentEntryId, 0 when none matched.
     */
    public override suspend fun delete(obj: DatabaseFormInputs): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            var _result: Int = 0
            _result += __deleteAdapterOfDatabaseFormInputs.handle(_connection, obj)
            _result
        }
        return _result
    }

    /**
     * Returns the number of rows rewritten; 0 means no row had obj.parentEntryId, and nothing is
     * inserted in that case.
     */
    public override suspend fun update(obj: DatabaseFormInputs): Int {
        val _result: Int = performSuspending(__db, false, true) { _connection ->
            var _result: Int = 0
            _result += __updateAdapterOfDatabaseFormInputs.handle(_connection, obj)
            _result
        }
        return _result
    }

    /**
     * Loads the form stored under parentEntryId, or null when no row has it.
     */
    public override suspend fun read(parentEntryId: String): DatabaseFormInputs? {
        // The true and false arguments ask for a read-only connection without a transaction, since
        // only a SELECT runs.
        val _result: DatabaseFormInputs? = performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseFormInputs WHERE parentEntryId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The query's single placeholder gets parentEntryId at position 1.
                _stmt.bindText(_argIndex, parentEntryId)
                // Column positions are looked up by name in the SELECT * result, and each lookup
                // throws if the table lacks that column, so a renamed column fails here before any
                // row is read.
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfFormTitle: Int = getColumnIndexOrThrow(_stmt, "formTitle")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfInputs: Int = getColumnIndexOrThrow(_stmt, "inputs")
                val _columnIndexOfConfirmMessage: Int = getColumnIndexOrThrow(_stmt,
                        "confirmMessage")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                // step() is called only once, so when several rows share parentEntryId only the
                // first one returned is used.
                val _result: DatabaseFormInputs?
                if (_stmt.step()) {
                    // The three non-null fields are taken with getText directly, with no isNull
                    // check first.
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpFormTitle: String
                    _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpInputs: List<Map<String, Any>>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfInputs)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfInputs)
                    }
                    // A NULL inputs column reaches stringToMaps as null, and whatever list it
                    // returns becomes inputs.
                    _tmpInputs = ExperienceTypeConverter.stringToMaps(_tmp)
                    val _tmpConfirmMessage: String?
                    if (_stmt.isNull(_columnIndexOfConfirmMessage)) {
                        _tmpConfirmMessage = null
                    } else {
                        _tmpConfirmMessage = _stmt.getText(_columnIndexOfConfirmMessage)
                    }
                    val _tmpType: FormFormat.FormFormatType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        // Text that matches no FormFormatType name throws IllegalArgumentException
                        // and fails the whole read; for example, a stored value of lower-case
                        // inputs would do this.
                        _tmpType = __FormFormatType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    _result = DatabaseFormInputs(
                        parentEntryId = _tmpParentEntryId,
                        formTitle = _tmpFormTitle,
                        message = _tmpMessage,
                        inputs = _tmpInputs,
                        confirmMessage = _tmpConfirmMessage,
                        type = _tmpType,
                    )
                } else {
                    // When no row matched, the method returns null rather than throwing.
                    _result = null
                }
                _result
            } finally {
                // finally closes the statement both on the normal path and when a lookup or
                // conversion throws.
                _stmt.close()
            }
        }
        return _result
    }

    /**
     * Writes each constant as its exact name, which must equal the strings that
     * __FormFormatType_stringToEnum accepts below.
     */
    private fun __FormFormatType_enumToString(_value: FormFormat.FormFormatType): String = when (_value) {
        FormFormat.FormFormatType.Inputs -> "Inputs"

        FormFormat.FormFormatType.ExperienceType -> "ExperienceType"
    }

    /**
     * This is the reverse of the mapper above: matching is exact and case-sensitive, and any other
     * text ends in the else branch's exception.
     */
    private fun __FormFormatType_stringToEnum(_value: String): FormFormat.FormFormatType = when (_value) {
        "Inputs" -> FormFormat.FormFormatType.Inputs
        "ExperienceType" -> FormFormat.FormFormatType.ExperienceType
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        /**
         * Lists no converter classes, even though ExperienceTypeConverter is called directly in
         * the bind steps and in read.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
