/*
 * Stores and reads DatabasePreChatField rows, each identified by the pair of name and
 * conversationId. Insert and update share bindColumns for their first eleven slots, and update
 * adds the key pair for its WHERE clause; writes run in a write transaction from
 * performSuspending. Reads go through readFields, which prepares a query, lets the caller bind
 * arguments, maps every row with readField and closes the statement.
 * getDatabasePreChatFieldWithChoiceList runs a further query per field to attach the
 * DatabaseChoiceListValue rows matching that field's choice list and conversation.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class PreChatFieldDao_Impl(
    __db: RoomDatabase,
) : PreChatFieldDao() {
    private val __db: RoomDatabase = __db

    /**
     * Slots 1 to 11 follow the column order of both the INSERT list and the UPDATE SET list, so a
     * new column must go in the same position in this bind and in both queries.
     */
    private fun bindColumns(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.order.toLong())
        // Enums are stored by constant name, and readField turns them back with valueOf.
        statement.bindText(3, entity.type.name)
        statement.bindLong(4, if (entity.required) 1L else 0L)
        statement.bindLong(5, entity.maxLength.toLong())
        statement.bindText(6, entity.userInput)
        statement.bindText(7, entity.errorType.name)
        statement.bindLong(8, if (entity.isHidden) 1L else 0L)
        // conversationId is stored as a blob made from the UUID, and every query on it binds the
        // same conversion.
        statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
        val _tmpChoiceListId = entity.choiceListId
        if (_tmpChoiceListId == null) statement.bindNull(10) else statement.bindText(10, _tmpChoiceListId)
        // Only the display text of labels is stored, in the display column.
        statement.bindText(11, entity.labels.display)
    }

    private val __insertAdapter = object : EntityInsertAdapter<DatabasePreChatField>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Insert binds exactly the eleven shared slots.
        protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) = bindColumns(statement, entity)
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
        // Both key parts must match, so a field with the same name in another conversation is left
        // alone.
        protected override fun createQuery(): String = "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
            statement.bindText(1, entity.name)
            statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        }
    }

    private val __updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
            bindColumns(statement, entity)
            // Slots 12 and 13 give the WHERE clause the entity's current key, so update cannot
            // rename a field or move it to another conversation.
            statement.bindText(12, entity.name)
            statement.bindBlob(13, convertUUIDToByte(entity.conversationId))
        }
    }

    /** Reads the row under the statement's cursor, by column name. */
    private fun readField(_stmt: SQLiteStatement): DatabasePreChatField {
        // Maps each column name to its index; getValue throws if a column is missing from the
        // result, which the SELECT * queries here avoid.
        val columns = (0 until _stmt.getColumnCount()).associateBy { _stmt.getColumnName(it) }
        val choiceListIndex = columns.getValue("choiceListId")
        // valueOf throws for a stored name that is no longer in the enum, and the integer flags
        // count any non-zero value as true.
        return DatabasePreChatField(
            name = _stmt.getText(columns.getValue("name")),
            order = _stmt.getLong(columns.getValue("order")).toInt(),
            labels = PreChatLabels(_stmt.getText(columns.getValue("display"))),
            type = PreChatFieldType.valueOf(_stmt.getText(columns.getValue("type"))),
            required = _stmt.getLong(columns.getValue("required")) != 0L,
            maxLength = _stmt.getLong(columns.getValue("maxLength")).toInt(),
            userInput = _stmt.getText(columns.getValue("userInput")),
            errorType = PreChatErrorType.valueOf(_stmt.getText(columns.getValue("errorType"))),
            isHidden = _stmt.getLong(columns.getValue("isHidden")) != 0L,
            conversationId = convertByteToUUID(_stmt.getBlob(columns.getValue("conversationId"))),
            choiceListId = if (_stmt.isNull(choiceListIndex)) null else _stmt.getText(choiceListIndex),
        )
    }

    /**
     * Returns an empty list when no row matches, and the finally block closes the statement even
     * if binding or reading throws.
     */
    private fun readFields(_connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<DatabasePreChatField> {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            // The caller binds its arguments before the first step.
            bind(_stmt)
            val _result = mutableListOf<DatabasePreChatField>()
            while (_stmt.step()) {
                _result.add(readField(_stmt))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun insert(obj: DatabasePreChatField): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabasePreChatField>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    /**
     * Runs on a read-only connection without a transaction; LIMIT 1 with firstOrNull gives null
     * when the conversation has no field of that name.
     */
    public override suspend fun read(conversationId: UUID, name: String): DatabasePreChatField? = performSuspending(__db, true, false) { _connection ->
        readFields(_connection, "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ? LIMIT 1") {
            it.bindBlob(1, convertUUIDToByte(conversationId))
            it.bindText(2, name)
        }.firstOrNull()
    }

    /**
     * Returns every field of the conversation in whatever order SQLite yields, since the query has
     * no ORDER BY.
     */
    public override suspend fun read(conversationId: UUID): List<DatabasePreChatField> = performSuspending(__db, true, false) { _connection ->
        readFields(_connection, "SELECT * FROM DatabasePreChatField WHERE conversationId = ?") {
            it.bindBlob(1, convertUUIDToByte(conversationId))
        }
    }

    /**
     * Removes all fields of one conversation in a write transaction.
     */
    public override suspend fun delete(conversationId: UUID): Int = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabasePreChatField WHERE conversationId = ?")
        try {
            _stmt.bindBlob(1, convertUUIDToByte(conversationId))
            _stmt.step()
            // Counts the rows the step just changed: 3 for a conversation with three fields, 0 for
            // an unknown one.
            getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /** Each field with the values of its choice list (matched by choice list id and conversation). */
    public override fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithRelated> = performBlocking(__db, true, true) { _connection ->
        readFields(_connection, "SELECT * FROM DatabasePreChatField") {}.map { field ->
            val values = field.choiceListId?.let { choiceListId ->
                val _stmt: SQLiteStatement = _connection.prepare(
                    "SELECT `order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId` FROM `DatabaseChoiceListValue` WHERE `choiceListId` = ? AND `conversationId` = ?"
                )
                // Runs inside the same read-only transaction as the field query, so all these
                // reads see one state of the database.
                try {
                    _stmt.bindText(1, choiceListId)
                    // Values are matched on the field's own conversationId too, so a choice list
                    // id used in two conversations yields only this conversation's values.
                    _stmt.bindBlob(2, convertUUIDToByte(field.conversationId))
                    val _values = mutableListOf<DatabaseChoiceListValue>()
                    while (_stmt.step()) {
                        // Positional arguments follow the column order of the SELECT above, so
                        // reordering one needs the same change in the other.
                        _values.add(
                            DatabaseChoiceListValue(
                                _stmt.getLong(0).toInt(), _stmt.getText(1), _stmt.getText(2), _stmt.getLong(3) != 0L,
                                _stmt.getText(4), _stmt.getText(5), convertByteToUUID(_stmt.getBlob(6))
                            )
                        )
                    }
                    _values
                } finally {
                    _stmt.close()
                }
            }.orEmpty()
            // A field with no choiceListId gets an empty list through orEmpty.
            DatabasePreChatFieldWithRelated(field, values)
        }
    }

    public companion object {
        /**
         * No outside converters are needed, because UUID conversion uses Room's own helpers.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
