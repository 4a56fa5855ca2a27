/*
 * Maps conversation-action rows between SQLite and their Kotlin models, and reads each action
 * together with its participant, feedback payload and unknown-action payload. Writes go through
 * three statement adapters built once in the constructor and bound per call. Every read follows
 * the same path: it steps the main query once to collect action ids, rewinds the statement, fills
 * three id-keyed maps through the relationship fetchers, then steps again to build the combined
 * objects from the row and the maps. The fetchers depend on that first pass, and the second pass
 * depends on the maps being filled before it starts.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ActionDetailsConverter
import com.salesforce.android.smi.database.room.converters.ConversationActionTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationAction
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType

import java.util.UUID

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ConversationActionDao_Impl(
    __db: RoomDatabase,
) : ConversationActionDao() {
  /**
   * Database that every query and adapter in this class runs against; it is assigned once in init
   * and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Upserts one action row; binding is shared by both insert overloads.
   */
  private val __insertAdapterOfDatabaseConversationAction:
      EntityInsertAdapter<DatabaseConversationAction>

  /**
   * Deletes a row matched only by its actionId; the other fields of the passed entity are ignored.
   */
  private val __deleteAdapterOfDatabaseConversationAction:
      EntityDeleteOrUpdateAdapter<DatabaseConversationAction>

  /**
   * Rewrites every column of the row whose actionId matches the entity's own actionId.
   */
  private val __updateAdapterOfDatabaseConversationAction:
      EntityDeleteOrUpdateAdapter<DatabaseConversationAction>

  init {
    this.__db = __db
    // Bind positions 1 to 6 follow the column list in the INSERT text, so adding or reordering a
    // column needs both the SQL and the bind calls changed together.
    this.__insertAdapterOfDatabaseConversationAction =
        object : EntityInsertAdapter<DatabaseConversationAction>() {
          // OR REPLACE means inserting an action whose key already exists deletes the old row and
          // writes the new one instead of failing.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `DatabaseConversationAction` (`actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp`) VALUES (?,?,?,?,?,?)"

          // The action type is stored as text through the converter, and the conversation UUID as
          // a byte blob.
          protected override fun bind(statement: SQLiteStatement,
              entity: DatabaseConversationAction) {
            statement.bindText(1, entity.actionId)
            statement.bindText(2,
                ConversationActionTypeConverter.typeToString(entity.actionType))
            // If the UUID converter yields null, the column is bound to SQL NULL instead of a
            // blob.
            val _tmpConversationId: ByteArray? = convertUUIDToByte(entity.conversationId)
            if (_tmpConversationId == null) {
              statement.bindNull(3)
            } else {
              statement.bindBlob(3, _tmpConversationId)
            }
            statement.bindText(4, entity.conversationEntryIdentifier)
            statement.bindLong(5, entity.actionInitiatedAt)
            statement.bindLong(6, entity.serverReceivedTimestamp)
          }
        }
    // Only parameter 1 is bound, so two entities with the same actionId delete the same row.
    this.__deleteAdapterOfDatabaseConversationAction =
        object : EntityDeleteOrUpdateAdapter<DatabaseConversationAction>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseConversationAction` WHERE `actionId` = ?"

          protected override fun bind(statement: SQLiteStatement,
              entity: DatabaseConversationAction) {
            statement.bindText(1, entity.actionId)
          }
        }
    // Parameters 1 to 6 are the new values and parameter 7 is the WHERE key, both taken from the
    // same entity.
    this.__updateAdapterOfDatabaseConversationAction =
        object : EntityDeleteOrUpdateAdapter<DatabaseConversationAction>() {
          // OR ABORT makes a constraint violation fail this statement instead of replacing or
          // skipping rows.
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseConversationAction` SET `actionId` = ?,`actionType` = ?,`conversationId` = ?,`conversationEntryIdentifier` = ?,`actionInitiatedAt` = ?,`serverReceivedTimestamp` = ? WHERE `actionId` = ?"

          protected override fun bind(statement: SQLiteStatement,
              entity: DatabaseConversationAction) {
            statement.bindText(1, entity.actionId)
            statement.bindText(2,
                ConversationActionTypeConverter.typeToString(entity.actionType))
            val _tmpConversationId: ByteArray? = convertUUIDToByte(entity.conversationId)
            if (_tmpConversationId == null) {
              statement.bindNull(3)
            } else {
              statement.bindBlob(3, _tmpConversationId)
            }
            statement.bindText(4, entity.conversationEntryIdentifier)
            statement.bindLong(5, entity.actionInitiatedAt)
            statement.bindLong(6, entity.serverReceivedTimestamp)
            // Because the key is read from the entity being written, an update can never change
            // which row holds that actionId; it only rewrites the row that already has it.
            statement.bindText(7, entity.actionId)
          }
        }
  }

  /**
   * Runs as a write inside a transaction and returns the row id SQLite assigns to the inserted or
   * replacing row.
   */
  public override suspend fun insert(obj: DatabaseConversationAction): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationAction.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the list in one transaction, returning one row id per entity in list order; a failure
   * part way rolls back the whole batch.
   */
  public override suspend fun insert(obj: List<DatabaseConversationAction>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationAction.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns how many rows were removed: 1 when the actionId exists, 0 when it does not.
   */
  public override suspend fun delete(obj: DatabaseConversationAction): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseConversationAction.handle(_connection, obj)
    _result
  }

  /**
   * Returns 1 when a row with the entity's actionId was rewritten and 0 when no such row exists,
   * in which case nothing is inserted.
   */
  public override suspend fun update(obj: DatabaseConversationAction): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseConversationAction.handle(_connection, obj)
    _result
  }

  /**
   * Returns every action attached to any of the given entry identifiers, newest actionInitiatedAt
   * first, each with its related participant and payloads.
   */
  public override suspend fun readByEntryIdentifiers(entryIdentifiers: List<String>):
      List<DatabaseConversationActionWithRelated> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built at call time because the number of IN placeholders depends on the list
    // size.
    _stringBuilder.append("""
        |
        |        SELECT * FROM DatabaseConversationAction
        |        WHERE conversationEntryIdentifier IN (
        """.trimMargin())
    val _inputSize: Int = entryIdentifiers.size
    // Adds one comma-separated placeholder per identifier, e.g. three identifiers give "(?,?,?)"
    // once the closing text is appended.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(""")
        |        ORDER BY actionInitiatedAt DESC
        |        """.trimMargin())
    val _sql: String = _stringBuilder.toString()
    // Read-only but inside a transaction, so both passes over the rows and the three relationship
    // queries see the same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at 1 and follows list order, matching the placeholder order written
        // above.
        for (_item: String in entryIdentifiers) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "actionType")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfConversationEntryIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "conversationEntryIdentifier")
        val _columnIndexOfActionInitiatedAt: Int = getColumnIndexOrThrow(_stmt,
            "actionInitiatedAt")
        val _columnIndexOfServerReceivedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "serverReceivedTimestamp")
        // Each map is keyed by actionId and starts with null values; the fetchers below replace a
        // value only when they find a related row.
        val _collectionPerformedBy: ArrayMap<String, DatabaseParticipant?> =
            ArrayMap<String, DatabaseParticipant?>()
        val _collectionFeedbackPayload: ArrayMap<String, DatabaseFeedbackPayload?> =
            ArrayMap<String, DatabaseFeedbackPayload?>()
        val _collectionUnknownActionPayload: ArrayMap<String, DatabaseUnknownActionPayload?> =
            ArrayMap<String, DatabaseUnknownActionPayload?>()
        // First pass only collects keys; ArrayMap keeps one entry per distinct actionId, so
        // repeated ids cost one lookup.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfActionId)
          _collectionPerformedBy.put(_key, null)
          val _key_1: String = _stmt.getText(_columnIndexOfActionId)
          _collectionFeedbackPayload.put(_key_1, null)
          val _key_2: String = _stmt.getText(_columnIndexOfActionId)
          _collectionUnknownActionPayload.put(_key_2, null)
        }
        // Rewinds the statement so it can be stepped again from the first row; the bound
        // identifiers stay in place.
        _stmt.reset()
        // These three lookups must finish before the second pass, which reads their results out of
        // the maps.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionPerformedBy)
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
            _collectionFeedbackPayload)
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
            _collectionUnknownActionPayload)
        // Second pass builds the returned objects in the query's order.
        val _result: MutableList<DatabaseConversationActionWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DatabaseConversationActionWithRelated
          val _tmpPerformedBy: DatabaseParticipant?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpActionType: ConversationActionType
          // An action-type string that the converter cannot map fails here and aborts the whole
          // read.
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(_columnIndexOfActionType))
          val _tmpConversationId: UUID
          // Decodes the stored blob back into the conversation UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(_columnIndexOfConversationEntryIdentifier)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(_columnIndexOfActionInitiatedAt)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(_columnIndexOfServerReceivedTimestamp)
          val _tmpDatabaseConversationAction: DatabaseConversationAction =
              DatabaseConversationAction(_tmpActionId,_tmpActionType,_tmpConversationId,_tmpConversationEntryIdentifier,_tmpActionInitiatedAt,_tmpServerReceivedTimestamp)
          val _tmpKey: String = _stmt.getText(_columnIndexOfActionId)
          _tmpPerformedBy = _collectionPerformedBy.get(_tmpKey)
          // A participant is required: any action with no linked participant makes the whole read
          // throw IllegalStateException instead of skipping that action.
          if (_tmpPerformedBy == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          val _tmpFeedbackPayload: DatabaseFeedbackPayload?
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfActionId)
          // Feedback and unknown payloads are optional, so a missing one is passed through as
          // null.
          _tmpFeedbackPayload = _collectionFeedbackPayload.get(_tmpKey_1)
          val _tmpUnknownPayload: DatabaseUnknownActionPayload?
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfActionId)
          _tmpUnknownPayload = _collectionUnknownActionPayload.get(_tmpKey_2)
          _item_1 = DatabaseConversationActionWithRelated(_tmpDatabaseConversationAction,_tmpPerformedBy,_tmpFeedbackPayload,_tmpUnknownPayload)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query, two-pass read and relationship loading as the list version, but for one entry
   * identifier and emitted as a Flow that re-runs the read on change.
   */
  public override fun readByEntryIdentifierFlow(entryIdentifier: String):
      Flow<List<DatabaseConversationActionWithRelated>> {
    val _sql: String = """
        |
        |        SELECT * FROM DatabaseConversationAction
        |        WHERE conversationEntryIdentifier = ?
        |        ORDER BY actionInitiatedAt DESC
        |        """.trimMargin()
    // The Flow re-queries when any listed table changes, so edits to participants, the
    // cross-reference table or either payload table also emit a new list, not just edits to action
    // rows.
    return createFlow(__db, true, arrayOf("DatabaseConversationActionParticipantCrossRef",
        "DatabaseParticipant", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload",
        "DatabaseConversationAction")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only one identifier is bound here, so the SQL is a fixed string with a single
        // placeholder.
        _stmt.bindText(_argIndex, entryIdentifier)
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "actionType")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfConversationEntryIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "conversationEntryIdentifier")
        val _columnIndexOfActionInitiatedAt: Int = getColumnIndexOrThrow(_stmt,
            "actionInitiatedAt")
        val _columnIndexOfServerReceivedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "serverReceivedTimestamp")
        val _collectionPerformedBy: ArrayMap<String, DatabaseParticipant?> =
            ArrayMap<String, DatabaseParticipant?>()
        val _collectionFeedbackPayload: ArrayMap<String, DatabaseFeedbackPayload?> =
            ArrayMap<String, DatabaseFeedbackPayload?>()
        val _collectionUnknownActionPayload: ArrayMap<String, DatabaseUnknownActionPayload?> =
            ArrayMap<String, DatabaseUnknownActionPayload?>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfActionId)
          _collectionPerformedBy.put(_key, null)
          val _key_1: String = _stmt.getText(_columnIndexOfActionId)
          _collectionFeedbackPayload.put(_key_1, null)
          val _key_2: String = _stmt.getText(_columnIndexOfActionId)
          _collectionUnknownActionPayload.put(_key_2, null)
        }
        // Rewind between the key-collecting pass and the object-building pass, exactly as in the
        // list read.
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionPerformedBy)
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
            _collectionFeedbackPayload)
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
            _collectionUnknownActionPayload)
        val _result: MutableList<DatabaseConversationActionWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseConversationActionWithRelated
          val _tmpPerformedBy: DatabaseParticipant?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(_columnIndexOfActionType))
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(_columnIndexOfConversationEntryIdentifier)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(_columnIndexOfActionInitiatedAt)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(_columnIndexOfServerReceivedTimestamp)
          val _tmpDatabaseConversationAction: DatabaseConversationAction =
              DatabaseConversationAction(_tmpActionId,_tmpActionType,_tmpConversationId,_tmpConversationEntryIdentifier,_tmpActionInitiatedAt,_tmpServerReceivedTimestamp)
          val _tmpKey: String = _stmt.getText(_columnIndexOfActionId)
          _tmpPerformedBy = _collectionPerformedBy.get(_tmpKey)
          // As in the list read, one action without a linked participant makes this emission fail
          // with IllegalStateException.
          if (_tmpPerformedBy == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          val _tmpFeedbackPayload: DatabaseFeedbackPayload?
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfActionId)
          _tmpFeedbackPayload = _collectionFeedbackPayload.get(_tmpKey_1)
          val _tmpUnknownPayload: DatabaseUnknownActionPayload?
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfActionId)
          _tmpUnknownPayload = _collectionUnknownActionPayload.get(_tmpKey_2)
          _item = DatabaseConversationActionWithRelated(_tmpDatabaseConversationAction,_tmpPerformedBy,_tmpFeedbackPayload,_tmpUnknownPayload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one action by its id and returns it with its relations, or null when no row has that
   * id.
   */
  public override suspend fun read(actionId: String): DatabaseConversationActionWithRelated? {
    val _sql: String = "SELECT * FROM DatabaseConversationAction WHERE actionId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, actionId)
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "actionType")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfConversationEntryIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "conversationEntryIdentifier")
        val _columnIndexOfActionInitiatedAt: Int = getColumnIndexOrThrow(_stmt,
            "actionInitiatedAt")
        val _columnIndexOfServerReceivedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "serverReceivedTimestamp")
        val _collectionPerformedBy: ArrayMap<String, DatabaseParticipant?> =
            ArrayMap<String, DatabaseParticipant?>()
        val _collectionFeedbackPayload: ArrayMap<String, DatabaseFeedbackPayload?> =
            ArrayMap<String, DatabaseFeedbackPayload?>()
        val _collectionUnknownActionPayload: ArrayMap<String, DatabaseUnknownActionPayload?> =
            ArrayMap<String, DatabaseUnknownActionPayload?>()
        // At most one row is expected for an actionId, yet the same two-pass pattern is kept so
        // the relationship maps are filled before the row is built.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfActionId)
          _collectionPerformedBy.put(_key, null)
          val _key_1: String = _stmt.getText(_columnIndexOfActionId)
          _collectionFeedbackPayload.put(_key_1, null)
          val _key_2: String = _stmt.getText(_columnIndexOfActionId)
          _collectionUnknownActionPayload.put(_key_2, null)
        }
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionPerformedBy)
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
            _collectionFeedbackPayload)
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
            _collectionUnknownActionPayload)
        val _result: DatabaseConversationActionWithRelated?
        if (_stmt.step()) {
          val _tmpPerformedBy: DatabaseParticipant?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(_columnIndexOfActionType))
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(_columnIndexOfConversationEntryIdentifier)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(_columnIndexOfActionInitiatedAt)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(_columnIndexOfServerReceivedTimestamp)
          val _tmpDatabaseConversationAction: DatabaseConversationAction =
              DatabaseConversationAction(_tmpActionId,_tmpActionType,_tmpConversationId,_tmpConversationEntryIdentifier,_tmpActionInitiatedAt,_tmpServerReceivedTimestamp)
          val _tmpKey: String = _stmt.getText(_columnIndexOfActionId)
          _tmpPerformedBy = _collectionPerformedBy.get(_tmpKey)
          if (_tmpPerformedBy == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          val _tmpFeedbackPayload: DatabaseFeedbackPayload?
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfActionId)
          _tmpFeedbackPayload = _collectionFeedbackPayload.get(_tmpKey_1)
          val _tmpUnknownPayload: DatabaseUnknownActionPayload?
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfActionId)
          _tmpUnknownPayload = _collectionUnknownActionPayload.get(_tmpKey_2)
          _result = DatabaseConversationActionWithRelated(_tmpDatabaseConversationAction,_tmpPerformedBy,_tmpFeedbackPayload,_tmpUnknownPayload)
        } else {
          // A missing action yields null, while an existing action with no participant throws just
          // above.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the map with each action's participant by joining the cross-reference table to the
   * participant table on subject. Keys come from the map, and each found participant replaces that
   * key's null value; an action with no junction row keeps its null, which the callers turn into
   * an error. When the junction links one action to several participants, each later row
   * overwrites the earlier one, so only the last row SQLite returns for that action is kept.
   */
  private
      fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No ids means no query, which also avoids building an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into smaller maps and this method is called again on each,
    // so no single statement binds more than 999 parameters; e.g. 2500 keys become several queries
    // whose results are written back into this map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _tmpMap)
        return@recursiveFetchArrayMap
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's actionId is selected last, after the six participant columns, so it lands at
    // index 6, the key index used below.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`actionId` FROM `DatabaseConversationActionParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`actionId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Column positions are fixed by the select list above, so they must change together with it.
      val _itemKeyIndex: Int = 6
      val _columnIndexOfSubject: Int = 0
      val _columnIndexOfIsLocal: Int = 1
      val _columnIndexOfApp: Int = 2
      val _columnIndexOfRole: Int = 3
      val _columnIndexOfContext: Int = 4
      val _columnIndexOfDisplayName: Int = 5
      // Rows are matched back to their action through the junction's actionId, not through the
      // participant's own columns.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _item_1: DatabaseParticipant?
        if (_map.containsKey(_tmpKey)) {
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          // The boolean is stored as an integer: any non-zero value reads as true, 0 as false.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _item_1 = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          // Replaces the placeholder null for this action; a second row for the same action
          // overwrites the first.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the map with the feedback payload whose actionId matches each key, by querying the
   * payload table directly with the same empty check and 999-key splitting as the participant
   * fetch. Rows decode the feedback enum and the details map; keys without a payload row stay
   * null.
   */
  private
      fun __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseFeedbackPayload?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
            _tmpMap)
        return@recursiveFetchArrayMap
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`feedback`,`text`,`details` FROM `DatabaseFeedbackPayload` WHERE `actionId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the statement has no actionId column, the method returns with the map untouched, so
      // every action reads as having no feedback.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActionId: Int = 0
      val _columnIndexOfFeedback: Int = 1
      val _columnIndexOfText: Int = 2
      val _columnIndexOfDetails: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _item_1: DatabaseFeedbackPayload?
        if (_map.containsKey(_tmpKey)) {
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpFeedback: FeedbackType
          // The stored feedback text must be exactly GOOD or BAD; any other value throws and fails
          // the enclosing read.
          _tmpFeedback = __FeedbackType_stringToEnum(_stmt.getText(_columnIndexOfFeedback))
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDetails)
          }
          val _tmpDetails: Map<String, Any>?
          _tmpDetails = ActionDetailsConverter.stringToMap(_tmp)
          _item_1 = DatabaseFeedbackPayload(_tmpActionId,_tmpFeedback,_tmpText,_tmpDetails)
          // The key and the payload's actionId come from the same column, so each payload is
          // stored under its own action.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the map with the unknown-action payload for each actionId, using the same early return
   * on empty input and the same splitting above 999 keys. The raw payload is read as nullable
   * text, and actions without a row keep a null value.
   */
  private
      fun __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection:
      SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownActionPayload?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
            _tmpMap)
        return@recursiveFetchArrayMap
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only the id and the raw payload text are selected; the payload is passed on as a string
    // without being parsed.
    _stringBuilder.append("SELECT `actionId`,`rawPayload` FROM `DatabaseUnknownActionPayload` WHERE `actionId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing actionId column leaves every value null instead of throwing.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActionId: Int = 0
      val _columnIndexOfRawPayload: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _item_1: DatabaseUnknownActionPayload?
        if (_map.containsKey(_tmpKey)) {
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          val _tmpRawPayload: String?
          if (_stmt.isNull(_columnIndexOfRawPayload)) {
            _tmpRawPayload = null
          } else {
            _tmpRawPayload = _stmt.getText(_columnIndexOfRawPayload)
          }
          // A payload row whose rawPayload is NULL still produces an object; only a missing row
          // leaves the map value null.
          _item_1 = DatabaseUnknownActionPayload(_tmpActionId,_tmpRawPayload)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches the stored name exactly and is case-sensitive, e.g. "GOOD" maps to GOOD while "good"
   * or an empty string throws IllegalArgumentException.
   */
  private fun __FeedbackType_stringToEnum(_value: String): FeedbackType = when (_value) {
    "GOOD" -> FeedbackType.GOOD
    "BAD" -> FeedbackType.BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list: the converters used in this class are called directly on their declared
   * types, so no converter instances are listed here.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
