/*
 * Writes DatabaseFeedbackPayload rows identified by actionId through three statement adapters
 * built in the constructor and reused on every call. Insert skips a row that conflicts with a
 * constraint, update rewrites all four columns of the row with the entity's actionId, and delete
 * removes that row. Each public method runs its adapter on a writable connection inside a
 * transaction opened by performSuspending. feedback is stored as its FeedbackType constant name,
 * and details is serialized to text by ActionDetailsConverter.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ActionDetailsConverter
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class FeedbackPayloadDao_Impl(
    __db: RoomDatabase,
) : FeedbackPayloadDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseFeedbackPayload: EntityInsertAdapter<DatabaseFeedbackPayload>

    private val __deleteAdapterOfDatabaseFeedbackPayload: EntityDeleteOrUpdateAdapter<DatabaseFeedbackPayload>

    private val __updateAdapterOfDatabaseFeedbackPayload: EntityDeleteOrUpdateAdapter<DatabaseFeedbackPayload>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseFeedbackPayload = object : EntityInsertAdapter<DatabaseFeedbackPayload>() {
            // With OR IGNORE, a row that conflicts with an existing one leaves the stored row
            // untouched, and the insert returns -1.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFeedbackPayload` (`actionId`,`feedback`,`text`,`details`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFeedbackPayload) {
                statement.bindText(1, entity.actionId)
                statement.bindText(2, __FeedbackType_enumToString(entity.feedback))
                // A null text is written as NULL, not as an empty string.
                val _tmp3: String? = entity.text
                if (_tmp3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp3)
                }
                val _tmp4: Map<String, Any>? = entity.details
                // A null map and a null string from ActionDetailsConverter both leave details
                // NULL.
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    val _tmp_4: String? = ActionDetailsConverter.mapToString(_tmp4)
                    if (_tmp_4 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp_4)
                    }
                }
            }
        }
        this.__deleteAdapterOfDatabaseFeedbackPayload = object : EntityDeleteOrUpdateAdapter<DatabaseFeedbackPayload>() {
            // Deletes by actionId alone; the other fields of the passed entity play no part.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFeedbackPayload` WHERE `actionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFeedbackPayload) {
                statement.bindText(1, entity.actionId)
            }
        }
        this.__updateAdapterOfDatabaseFeedbackPayload = object : EntityDeleteOrUpdateAdapter<DatabaseFeedbackPayload>() {
            // On a constraint conflict, OR ABORT stops this statement and throws instead of
            // skipping the row.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFeedbackPayload` SET `actionId` = ?,`feedback` = ?,`text` = ?,`details` = ? WHERE `actionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFeedbackPayload) {
                statement.bindText(1, entity.actionId)
                statement.bindText(2, __FeedbackType_enumToString(entity.feedback))
                val _tmp3: String? = entity.text
                if (_tmp3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp3)
                }
                val _tmp4: Map<String, Any>? = entity.details
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    val _tmp_4: String? = ActionDetailsConverter.mapToString(_tmp4)
                    if (_tmp_4 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp_4)
                    }
                }
                // The WHERE slot repeats the actionId set in slot 1, so update cannot change a
                // row's actionId.
                statement.bindText(5, entity.actionId)
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the row was ignored.
     */
    public override suspend fun insert(obj: DatabaseFeedbackPayload): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFeedbackPayload.insertAndReturnId(_connection, obj)
    }

    /**
     * All inserts share one transaction; the result holds one id per element, in input order.
     */
    public override suspend fun insert(obj: List<DatabaseFeedbackPayload>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFeedbackPayload.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the count of deleted rows, 0 when no row has that actionId.
     */
    public override suspend fun delete(obj: DatabaseFeedbackPayload): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseFeedbackPayload.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has the entity's actionId, and nothing is inserted in that case.
     */
    public override suspend fun update(obj: DatabaseFeedbackPayload): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseFeedbackPayload.handle(_connection, obj)
        _result
    }

    /**
     * Stores the constant name, so renaming a FeedbackType constant changes the stored text.
     */
    private fun __FeedbackType_enumToString(_value: FeedbackType): String = _value.name

    public companion object {
        /**
         * No outside converters are needed, because ActionDetailsConverter is called directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
