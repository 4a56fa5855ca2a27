/*
 * Writes rows of the DatabaseChoiceListCrossRef table, each tying a choice list id and a
 * conversation UUID together with a name. The constructor builds three adapters for insert, delete
 * and update. Every public method runs one adapter in a write transaction on the shared database.
 * The pair of choiceListId and conversationId identifies a row, so delete and update match on
 * both.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ChoiceListCrossRefDao_Impl(
    __db: RoomDatabase,
) : ChoiceListCrossRefDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseChoiceListCrossRef: EntityInsertAdapter<DatabaseChoiceListCrossRef>

    private val __deleteAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

    private val __updateAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

    init {
        this.__db = __db
        // A link whose pair already exists is ignored, and insert then reports -1 instead of a row
        // id.
        this.__insertAdapterOfDatabaseChoiceListCrossRef = object : EntityInsertAdapter<DatabaseChoiceListCrossRef>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.name)
                statement.bindText(2, entity.choiceListId)
                // The conversation UUID is stored as a 16-byte blob via convertUUIDToByte, so any
                // lookup must bind the blob form rather than the UUID text.
                statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
            }
        }
        this.__deleteAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.choiceListId)
                statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
            }
        }
        this.__updateAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
            // Only name can change, because both key columns are set to the values they are
            // matched on and a link never moves. If no link has this pair, nothing changes and
            // update returns 0.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.name)
                statement.bindText(2, entity.choiceListId)
                statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
                // Parameters 4 and 5 fill the WHERE clause in the order choiceListId, then
                // conversationId.
                statement.bindText(4, entity.choiceListId)
                statement.bindBlob(5, convertUUIDToByte(entity.conversationId))
            }
        }
    }

    public override suspend fun insert(obj: DatabaseChoiceListCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * All links in the list go in one transaction, and the returned ids follow list order with -1
     * for each one ignored.
     */
    public override suspend fun insert(obj: List<DatabaseChoiceListCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The sum starts at 0 and adds the rows removed, so it returns 0 when no link matched and 1
     * when one did.
     */
    public override suspend fun delete(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No converters are listed, because UUIDs are turned into bytes by Room's own helper.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
