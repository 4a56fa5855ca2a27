/*
 * Writes DatabaseStreamingToken rows, which have no single id column. Delete and update find a row
 * by targetMessageIdentifier together with sequenceNumber. Three adapters built in init hold each
 * statement and bind the token's fields, and every suspend method runs one of them in a write
 * transaction on the given database. The token type is stored by enum name and the Int counters
 * are widened to Long. The optional validation result is split into a nullable 0/1 valid column
 * and a nullable reason column.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class StreamingTokenDao_Impl(
    __db: RoomDatabase,
) : StreamingTokenDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseStreamingToken: EntityInsertAdapter<DatabaseStreamingToken>

    private val __deleteAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

    private val __updateAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseStreamingToken = object : EntityInsertAdapter<DatabaseStreamingToken>() {
            // Under OR IGNORE, a token that conflicts with a stored row is dropped without error,
            // and the stored row keeps its text and timestamp; insert then reports -1.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseStreamingToken` (`tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason`) VALUES (?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
                statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
                // sequenceNumber and batchNumber are Ints, widened to Long for binding with no
                // loss.
                statement.bindLong(2, entity.sequenceNumber.toLong())
                statement.bindLong(3, entity.timestamp)
                statement.bindText(4, entity.targetMessageIdentifier)
                statement.bindLong(5, entity.batchNumber.toLong())
                statement.bindText(6, entity.turnId)
                val _tmp7: String? = entity.text
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp7)
                }
                // A null validation result gives NULL in both column 8 and column 9. A result with
                // valid false and a reason binds 0 and the reason text; valid true binds 1.
                val _tmp8: Boolean? = (entity.streamingTokenValidationResult?.valid)
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    val _tmp_8: Int = if (_tmp8) 1 else 0
                    statement.bindLong(8, _tmp_8.toLong())
                }
                val _tmp9: String? = (entity.streamingTokenValidationResult?.reason)
                if (_tmp9 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp9)
                }
            }
        }
        this.__deleteAdapterOfDatabaseStreamingToken = object : EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
            // Deletes by the pair of values. For example, if message m has tokens with sequence
            // numbers 1, 2 and 3, deleting token 2 leaves 1 and 3, and tokens of other messages
            // are untouched.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
                statement.bindText(1, entity.targetMessageIdentifier)
                statement.bindLong(2, entity.sequenceNumber.toLong())
            }
        }
        this.__updateAdapterOfDatabaseStreamingToken = object : EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
            // Positions 10 and 11 repeat targetMessageIdentifier and sequenceNumber for WHERE.
            // Update therefore rewrites the other seven columns of the matching row and cannot
            // move a token to another message or sequence number.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseStreamingToken` SET `tokenType` = ?,`sequenceNumber` = ?,`timestamp` = ?,`targetMessageIdentifier` = ?,`batchNumber` = ?,`turnId` = ?,`text` = ?,`valid` = ?,`reason` = ? WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
                statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
                statement.bindLong(2, entity.sequenceNumber.toLong())
                statement.bindLong(3, entity.timestamp)
                statement.bindText(4, entity.targetMessageIdentifier)
                statement.bindLong(5, entity.batchNumber.toLong())
                statement.bindText(6, entity.turnId)
                val _tmp7: String? = entity.text
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp7)
                }
                val _tmp8: Boolean? = (entity.streamingTokenValidationResult?.valid)
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    val _tmp_8: Int = if (_tmp8) 1 else 0
                    statement.bindLong(8, _tmp_8.toLong())
                }
                val _tmp9: String? = (entity.streamingTokenValidationResult?.reason)
                if (_tmp9 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp9)
                }
                statement.bindText(10, entity.targetMessageIdentifier)
                statement.bindLong(11, entity.sequenceNumber.toLong())
            }
        }
    }

    /**
     * Returns the new rowid, or -1 when the token was ignored because of a conflict.
     */
    public override suspend fun insert(obj: DatabaseStreamingToken): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseStreamingToken.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one value per token, in input order, with -1 for each ignored token.
     */
    public override suspend fun insert(obj: List<DatabaseStreamingToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseStreamingToken.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Uses only targetMessageIdentifier and sequenceNumber from obj. Returns 1 if that row existed
     * and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseStreamingToken.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this identifier and sequence number pair; nothing is inserted
     * then.
     */
    public override suspend fun update(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseStreamingToken.handle(_connection, obj)
        _result
    }

    /**
     * Stores the constant name, so renaming a StreamingTokenType constant changes the stored text.
     */
    private fun __StreamingTokenType_enumToString(_value: StreamingTokenType): String = _value.name

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
