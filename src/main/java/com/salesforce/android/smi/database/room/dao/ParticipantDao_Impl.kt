/*
 * Writes DatabaseParticipant rows identified by subject, through insert, update and delete
 * adapters built once in the constructor. Insert uses OR IGNORE, so a conflicting row is skipped,
 * while update and delete find the row by the entity's subject. Every public method runs inside a
 * write transaction opened by performSuspending, which hands the adapter its connection. isLocal
 * is stored as 1 or 0, app, role and context as text or NULL, and displayName always as text.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ParticipantDao_Impl(
    __db: RoomDatabase,
) : ParticipantDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseParticipant: EntityInsertAdapter<DatabaseParticipant>

    private val __deleteAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>

    private val __updateAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseParticipant = object : EntityInsertAdapter<DatabaseParticipant>() {
            // The column order here fixes the slot numbers used by bind, from subject in slot 1 to
            // displayName in slot 6.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
                // true is stored as 1 and false as 0, so this bind never writes NULL to the
                // column.
                val _tmp_2: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp_2.toLong())
                val _tmp3: String? = entity.app
                // app, role and context are optional: a null value is bound as NULL, not as empty
                // text.
                if (_tmp3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp3)
                }
                val _tmp4: String? = entity.role
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                val _tmp5: String? = entity.context
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
                statement.bindText(6, entity.displayName)
            }
        }
        this.__deleteAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
            // Matches on subject only; the participant's other fields are not compared.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseParticipant = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
            // OR ABORT makes a constraint conflict throw instead of being skipped.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
                statement.bindText(1, entity.subject)
                val _tmp_2: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp_2.toLong())
                val _tmp3: String? = entity.app
                if (_tmp3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp3)
                }
                val _tmp4: String? = entity.role
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                val _tmp5: String? = entity.context
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
                statement.bindText(6, entity.displayName)
                // Slot 7 repeats subject for the WHERE clause, so update cannot change a
                // participant's subject.
                statement.bindText(7, entity.subject)
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the row was ignored.
     */
    public override suspend fun insert(obj: DatabaseParticipant): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseParticipant.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts all participants in one transaction, and the ids come back in input order.
     */
    public override suspend fun insert(obj: List<DatabaseParticipant>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows deleted, 0 when none had that subject.
     */
    public override suspend fun delete(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseParticipant.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 for an unknown subject, so update never creates a row.
     */
    public override suspend fun update(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseParticipant.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No outside converters are required by this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
