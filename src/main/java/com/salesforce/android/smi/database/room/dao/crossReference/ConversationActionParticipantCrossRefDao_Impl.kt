/*
 * Stores and fetches rows linking a conversation action id to a participant subject in the
 * DatabaseConversationActionParticipantCrossRef table, implementing the abstract DAO with Room's
 * runtime. Three statement adapters, built once in init, hold the insert, delete and update SQL.
 * Each write method hands one of them a connection from performSuspending, running as a writable
 * transaction. The read prepares its own statement on a read-only connection without a
 * transaction. Delete and update match rows on the pair of actionId and subject.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationActionParticipantCrossRef

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName"])
internal class ConversationActionParticipantCrossRefDao_Impl(
  __db: RoomDatabase,
) : ConversationActionParticipantCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationActionParticipantCrossRef:
      EntityInsertAdapter<DatabaseConversationActionParticipantCrossRef>

  private val __deleteAdapterOfDatabaseConversationActionParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationActionParticipantCrossRef>

  private val __updateAdapterOfDatabaseConversationActionParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationActionParticipantCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseConversationActionParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseConversationActionParticipantCrossRef>() {
      // OR IGNORE means a row that breaks a constraint, such as a pair already stored, is skipped
      // without raising an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversationActionParticipantCrossRef` (`actionId`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseConversationActionParticipantCrossRef) {
        statement.bindText(1, `entity`.actionId)
        statement.bindText(2, `entity`.subject)
      }
    }
    this.__deleteAdapterOfDatabaseConversationActionParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationActionParticipantCrossRef>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationActionParticipantCrossRef` WHERE `actionId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseConversationActionParticipantCrossRef) {
        statement.bindText(1, `entity`.actionId)
        statement.bindText(2, `entity`.subject)
      }
    }
    this.__updateAdapterOfDatabaseConversationActionParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationActionParticipantCrossRef>() {
      // OR ABORT makes a constraint conflict fail the statement instead of being skipped.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversationActionParticipantCrossRef` SET `actionId` = ?,`subject` = ? WHERE `actionId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, `entity`: DatabaseConversationActionParticipantCrossRef) {
        statement.bindText(1, `entity`.actionId)
        statement.bindText(2, `entity`.subject)
        // Bindings 3 and 4 fill the WHERE clause with the same pair bound to the SET clause in 1
        // and 2. The update can therefore touch only a row that already holds this exact pair, and
        // it leaves that row's values unchanged.
        statement.bindText(3, `entity`.actionId)
        statement.bindText(4, `entity`.subject)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseConversationActionParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationActionParticipantCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted inside one transaction, and the returned ids follow the order of
   * the input list.
   */
  public override suspend fun insert(obj: List<DatabaseConversationActionParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationActionParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseConversationActionParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows the DELETE removed: 1 when the pair is stored and 0 when
    // it is not.
    _result += __deleteAdapterOfDatabaseConversationActionParticipantCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseConversationActionParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseConversationActionParticipantCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Only the first row the query yields is returned, even when several subjects share this
   * actionId. The result is null when no row matches.
   */
  public override suspend fun read(actionId: String): DatabaseConversationActionParticipantCrossRef? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversationActionParticipantCrossRef WHERE actionId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, actionId)
      // Columns are looked up by name because SELECT * returns them in table order, and an absent
      // column throws here before any row is read.
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: DatabaseConversationActionParticipantCrossRef?
      if (_stmt.step()) {
        val _tmpActionId: String
        _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _result = DatabaseConversationActionParticipantCrossRef(
          actionId = _tmpActionId,
          subject = _tmpSubject,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed in finally, so it is released even when binding, stepping or
      // reading a column throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because both columns are plain text that needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
